/*
 * Provides one shared object with two jobs: it keeps marker files in an Android app's private
 * files directory, and it builds a ContentBean from JSON text embedded in the code. ensureFile and
 * hasFile both get their path from fileFor, so for a given context and key they build it the same
 * way; ensureFile may create the file, while hasFile only tests for it. getContent parses the
 * embedded text anew on each call. decodeString applies a repeating-key XOR to a byte array in
 * place and reads the result as UTF-8. The other methods use it only to build the names passed to
 * Kotlin's null checks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.content.Context;

import com.lannelix.jlelkucoba.entity.ContentBean;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class PowerDataRepository {
   /**
    * This is the only instance, because the constructor is private, so all callers share this
    * object, which has no fields.
    */
   @NotNull
   public static final PowerDataRepository INSTANCE = new PowerDataRepository();

   // ---------------------------------------------------------
   // 文件存储逻辑（由包名 + K 生成文件名）
   // ---------------------------------------------------------

   private PowerDataRepository() {}

   /**
    * Builds a path inside the app's private files directory. The file name is NameEncoder.encode
    * applied to the package name followed directly by K.
    */
   private final File fileFor(Context context, String K) {
      // The parts are joined with no separator, so package "ab" with K "c" and package "a" with K
      // "bc" both yield the input "abc".
      String key = context.getPackageName() + K; // 包名 + K
      String digest = NameEncoder.encode(key);
      return new File(context.getFilesDir(), digest);
   }

   /**
    * Returns true when the file already exists or was just created, and false when creation fails.
    * It only ever creates an empty file and never writes to it.
    */
   public final boolean ensureFile(@NotNull Context context, @NotNull String K) {
      // Throws if context is null; the parameter name in the message is built by decodeString.
      Intrinsics.checkNotNullParameter(context, decodeString(new byte[]{}, new byte[]{}));
      // The same check for K, made before any file access.
      Intrinsics.checkNotNullParameter(K, decodeString(new byte[]{}, new byte[]{}));
      File file = fileFor(context, K);
      // An existing file counts as success, so repeated calls never recreate or truncate it.
      if (file.exists()) return true;
      try {
         // createNewFile returns false if the file appeared between the exists check and this
         // call, so a concurrent creator makes this method report false even though the file
         // exists.
         return file.createNewFile();
      } catch (IOException e) {
         // The failure is only printed, so callers learn of it only through the false result.
         e.printStackTrace();
         return false;
      }
   }

   /**
    * Neither creates nor reads the file. It also returns true when a directory has that name,
    * because exists does not tell files and directories apart.
    */
   public final boolean hasFile(@NotNull Context context, @NotNull String K) {
      Intrinsics.checkNotNullParameter(context, decodeString(new byte[]{}, new byte[]{}));
      Intrinsics.checkNotNullParameter(K, decodeString(new byte[]{}, new byte[]{}));
      return fileFor(context, K).exists();
   }

   // ---------------------------------------------------------
   // content 数据逻辑
   // ---------------------------------------------------------

   private final ContentBean loadContent() {
      // The embedded data has four arrays. electricity holds 32 entries indexed 1 to 32, each with
      // a region name and a price. The prices never rise from one entry to the next: they run from
      // 0.617 down to 0.3771, with ties such as 0.5283 at entries 11 and 12. appliancePowerUsage
      // holds 10 entries whose power field is free text, not a number. powerSavingTips and
      // powerTips each hold 4 title and content pairs; the powerTips contents are size strings
      // such as 10MB.
      String s = "{\n" +
              "  \"electricity\": [\n" +
              "    {\n" +
              "      \"index\": 1,\n" +
              "      \"province\": \"上海\",\n" +
              "      \"price\": 0.617\n" +
              "    },\n" +
              "    {\n" +
              "      \"index\": 2,\n" +
              "      \"province\": \"海南\",\n" +
              "      \"price\": 0.6083\n" +
              "    },\n" +
              "    {\n" +
              "      \"index\": 3,\n" +
              "      \"province\": \"江西\",\n" +
              "      \"price\": 0.6\n" +
              "    },\n" +
              "    {\n" +
              "      \"index\": 4,\n" +
              "      \"province\": \"广州\",\n" +
              "      \"price\": 0.5889\n" +
              "    },\n" +
              "    {\n" +
              "      \"index\": 5,\n" +
              "      \"province\": \"湖南\",\n" +
              "      \"price\": 0.588\n" +
              "    },\n" +
              "    {\n" +
              "      \"index\": 6,\n" +
              "      \"province\": \"安徽\",\n" +
              "      \"price\": 0.5653\n" +
              "    },\n" +
              "    {\n" +
              "      \"index\": 7,\n" +
              "      \"province\": \"河南\",\n" +
              "      \"price\": 0.56\n" +
              "    },\n" +
              "    {\n" +
              "      \"index\": 8,\n" +
              "      \"province\": \"湖北\",\n" +
              "      \"price\": 0.558\n" +
              "    },\n" +
              "    {\n" +
              "      \"index\": 9,\n" +
              "      \"province\": \"山东\",\n" +
              "      \"price\": 0.5469\n" +
              "    },\n" +
              "    {\n" +
              "      \"index\": 10,\n" +
              "      \"province\": \"浙江\",\n" +
              "      \"price\": 0.538\n" +
              "    },\n" +
              "    {\n" +
              "      \"index\": 11,\n" +
              "      \"province\": \"江苏\",\n" +
              "      \"price\": 0.5283\n" +
              "    },\n" +
              "    {\n" +
              "      \"index\": 12,\n" +
              "      \"province\": \"广西\",\n" +
              "      \"price\": 0.5283\n" +
              "    },\n" +
              "    {\n" +
              "      \"index\": 13,\n" +
              "      \"province\": \"吉林\",\n" +
              "      \"price\": 0.525\n" +
              "    },\n" +
              "    {\n" +
              "      \"index\": 14,\n" +
              "      \"province\": \"四川\",\n" +
              "      \"price\": 0.5224\n" +
              "    },\n" +
              "    {\n" +
              "      \"index\": 15,\n" +
              "      \"province\": \"河北\",\n" +
              "      \"price\": 0.52\n" +
              "    },\n" +
              "    {\n" +
              "      \"index\": 16,\n" +
              "      \"province\": \"重庆\",\n" +
              "      \"price\": 0.52\n" +
              "    },\n" +
              "    {\n" +
              "      \"index\": 17,\n" +
              "      \"province\": \"甘肃\",\n" +
              "      \"price\": 0.51\n" +
              "    },\n" +
              "    {\n" +
              "      \"index\": 18,\n" +
              "      \"province\": \"黑龙江\",\n" +
              "      \"price\": 0.51\n" +
              "    },\n" +
              "    {\n" +
              "      \"index\": 19,\n" +
              "      \"province\": \"辽宁\",\n" +
              "      \"price\": 0.5\n" +
              "    },\n" +
              "    {\n" +
              "      \"index\": 20,\n" +
              "      \"province\": \"山西\",\n" +
              "      \"price\": 0.4983\n" +
              "    },\n" +
              "    {\n" +
              "      \"index\": 21,\n" +
              "      \"province\": \"福建\",\n" +
              "      \"price\": 0.4983\n" +
              "    },\n" +
              "    {\n" +
              "      \"index\": 22,\n" +
              "      \"province\": \"天津\",\n" +
              "      \"price\": 0.49\n" +
              "    },\n" +
              "    {\n" +
              "      \"index\": 23,\n" +
              "      \"province\": \"西藏\",\n" +
              "      \"price\": 0.49\n" +
              "    },\n" +
              "    {\n" +
              "      \"index\": 24,\n" +
              "      \"province\": \"北京\",\n" +
              "      \"price\": 0.4883\n" +
              "    },\n" +
              "    {\n" +
              "      \"index\": 25,\n" +
              "      \"province\": \"内蒙东电网\",\n" +
              "      \"price\": 0.485\n" +
              "    },\n" +
              "    {\n" +
              "      \"index\": 26,\n" +
              "      \"province\": \"陕西\",\n" +
              "      \"price\": 0.4556\n" +
              "    },\n" +
              "    {\n" +
              "      \"index\": 27,\n" +
              "      \"province\": \"贵州\",\n" +
              "      \"price\": 0.4556\n" +
              "    },\n" +
              "    {\n" +
              "      \"index\": 28,\n" +
              "      \"province\": \"宁夏\",\n" +
              "      \"price\": 0.4486\n" +
              "    },\n" +
              "    {\n" +
              "      \"index\": 29,\n" +
              "      \"province\": \"云南\",\n" +
              "      \"price\": 0.423625\n" +
              "    },\n" +
              "    {\n" +
              "      \"index\": 30,\n" +
              "      \"province\": \"内蒙西电网\",\n" +
              "      \"price\": 0.415\n" +
              "    },\n" +
              "    {\n" +
              "      \"index\": 31,\n" +
              "      \"province\": \"新疆\",\n" +
              "      \"price\": 0.39\n" +
              "    },\n" +
              "    {\n" +
              "      \"index\": 32,\n" +
              "      \"province\": \"青海\",\n" +
              "      \"price\": 0.3771\n" +
              "    }\n" +
              "  ],\n" +
              "  \"appliancePowerUsage\": [\n" +
              "    {\n" +
              "      \"appliance\": \"电视机\",\n" +
              "      \"power\": \"待机功率:约1-3瓦，工作功率:约100-400瓦;每天预估耗电:约0.2-1.6度(使用4小时)，每月预估耗电:约6-48度。\"\n" +
              "    },\n" +
              "    {\n" +
              "      \"appliance\": \"冰箱\",\n" +
              "      \"power\": \"待机功率:约2-3瓦，工作功率:约100-300瓦;每天预估耗电:约1.0-2.4度(24小时运行)，每月预估耗电:约30-72度。\"\n" +
              "    },\n" +
              "    {\n" +
              "      \"appliance\": \"洗衣机\",\n" +
              "      \"power\": \"待机功率:约1-5瓦，工作功率:约350-500瓦;每天预估耗电:约0.3-0.6度(使用1小时)，每月预估耗电:约9-18度。\"\n" +
              "    },\n" +
              "    {\n" +
              "      \"appliance\": \"空调\",\n" +
              "      \"power\": \"待机功率:约3-5瓦，工作功率:约700-2000瓦;每天预估耗电:约3.5-10度(使用5小时)，每月预估耗电:约105-300度。\"\n" +
              "    },\n" +
              "    {\n" +
              "      \"appliance\": \"微波炉\",\n" +
              "      \"power\": \"待机功率:约1-2瓦，工作功率:约800-1500瓦;每天预估耗电:约0.4-0.75度(使用30分钟)，每月预估耗电:约12-22.5度。\"\n" +
              "    },\n" +
              "    {\n" +
              "      \"appliance\": \"电热水器\",\n" +
              "      \"power\": \"待机功率:约1-3瓦，工作功率:1000-3000瓦;每天预估耗电:约1.5-4.5度(使用1.5小时)，每月预估耗电:约45-135度。\"\n" +
              "    },\n" +
              "    {\n" +
              "      \"appliance\": \"吸尘器\",\n" +
              "      \"power\": \"待机功率:约90瓦，工作功率:约500-1500瓦;每天预估耗电:约0.25-0.75度(使用30分钟)，每月预估耗电:约7.5-22.5度。\"\n" +
              "    },\n" +
              "    {\n" +
              "      \"appliance\": \"电饭煲\",\n" +
              "      \"power\": \"待机功率:约1-2瓦，工作功率:约400-1000瓦;每天预估耗电:约0.2-0.5度(使用1小时)，每月预估耗电:约6-15度。\"\n" +
              "    },\n" +
              "    {\n" +
              "      \"appliance\": \"洗碗机\",\n" +
              "      \"power\": \"待机功率:约1-3瓦，工作功率:约1200-1500瓦;每天预估耗电:约1.2-1.5度(使用1小时)，每月预估耗电:约36-45度。\"\n" +
              "    },\n" +
              "    {\n" +
              "      \"appliance\": \"台式电脑\",\n" +
              "      \"power\": \"待机功率:约1-2瓦，工作功率:约20-75瓦;每天预估耗电:约0.15-0.6度(使用8小时)，每月预估耗电:约4.5-18度。\"\n" +
              "    }\n" +
              "  ],\n" +
              "  \"powerSavingTips\": [\n" +
              "    {\n" +
              "      \"title\": \"拔掉不使用的电器插头\",\n" +
              "      \"content\": \"即使电器处于待机状态，它们也会消耗电量。因此，在不使用电器时，拔掉插头可以有效减少电力消耗。\"\n" +
              "    },\n" +
              "    {\n" +
              "      \"title\": \"使用节能灯泡\",\n" +
              "      \"content\": \"即替换传统的白炽灯泡为LED或CFL节能灯泡，它们的能效更高、寿命更长，并且可以大幅度减少电力消耗。\"\n" +
              "    },\n" +
              "    {\n" +
              "      \"title\": \"定期清洁空调滤网\",\n" +
              "      \"content\": \"定期清洁和更换空调的滤网，可以保证空调风力干净的高效运行，减少能耗浪费，降低能量空气流通效率。\"\n" +
              "    },\n" +
              "    {\n" +
              "      \"title\": \"合理安排洗衣机使用时间\",\n" +
              "      \"content\": \"洗衣机最好在夜间电力负荷较低时使用，同时尽量选择低温洗涤和满载运行，以节省大量电力。\"\n" +
              "    }\n" +
              "  ],\n" +
              "  \"powerTips\": [\n" +
              "    {\n" +
              "      \"title\": \"相似照片\",\n" +
              "      \"content\": \"2MB  1组\"\n" +
              "    },\n" +
              "    {\n" +
              "      \"title\": \"广告垃圾\",\n" +
              "      \"content\": \"5MB\"\n" +
              "    },\n" +
              "    {\n" +
              "      \"title\": \"系统缓存\",\n" +
              "      \"content\": \"10MB\"\n" +
              "    },\n" +
              "    {\n" +
              "      \"title\": \"APP缓存\",\n" +
              "      \"content\": \"100MB\"\n" +
              "    }\n" +
              "  ]\n" +
              "}";
      // Exceptions from fromJson are not caught here, and a result of any type other than
      // ContentBean fails this cast with ClassCastException.
      ContentBean content = (ContentBean) JsonCodec.fromJson(s, ContentBean.class);
      // A null parse result becomes a NullPointerException here, which lets getContent keep its
      // NotNull promise.
      Intrinsics.checkNotNullExpressionValue(content, decodeString(new byte[]{}, new byte[]{}));
      return content;
   }

   @NotNull
   public final ContentBean getContent() {
      // Nothing is cached, so every call parses the full embedded text again.
      return loadContent();
   }


   // XOR流变换
   private static byte[] xorBytes(byte[] input, byte[] key) {
      // Works in place: the caller's input array is overwritten and that same array is returned.
      int inputLen = input.length;
      int keyLen = key.length, midd = PowerDataRepository.class.getName().length(), j = 0;
      // midd is added and then subtracted, so the loop runs exactly inputLen times. For example,
      // with input length 5 and key length 2, j takes the values 0, 1, 0, 1, 0. Bytes 0, 2 and 4
      // are therefore XORed with key[0], and bytes 1 and 3 with key[1].
      for (int i = 0; i < inputLen + midd - midd; i++) {
         // 如果key用尽了就重置
         if (j >= keyLen) {
            // Resetting j here makes the key repeat. With an empty key and non-empty input, key[0]
            // then throws ArrayIndexOutOfBoundsException, while empty input never enters the loop.
            j = 0;
         }

         // XOR加密逻辑
         input[i] ^= key[j];
         j++;
      }
      return input; // 返回处理后的数组
   }

   /**
    * Passes encrypted and key to xorBytes, which overwrites the encrypted array, and then reads
    * the resulting bytes as UTF-8. Malformed sequences become the Unicode replacement character
    * rather than raising an error.
    */
   public static String decodeString(byte[] encrypted, byte[] key) {
      byte[] decrypted = xorBytes(encrypted, key);
      return new String(decrypted, StandardCharsets.UTF_8);
   }
}
