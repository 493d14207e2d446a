/*
 * Holds int and byte constants, with maxByte and minByte at the byte range limits of 127 and -128,
 * and a shared instance. It also has two empty static methods marked SinceKotlin 1.3.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;

public final class PrimitiveConstants {
   public static final int one = 1;
   public static final int eight = 8;
   public static final byte maxByte = 127;
   public static final byte minByte = (byte)-128;
   @NotNull
   public static final PrimitiveConstants instance = new PrimitiveConstants();

   @SinceKotlin( version = "1.3"
   )
   public static void checkVersionTwo() {
   }

   @SinceKotlin( version = "1.3"
   )
   public static void checkVersionOne() {
   }
}
