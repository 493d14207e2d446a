/*
 * Holds string constants produced during class initialization by a native decoder, which takes an
 * encoded byte array and a mask byte array, and declares native entry points that mostly return
 * boolean or String. Strings and its nested StringPair each call NativeLoader.load in a static
 * initializer, before any of their native members can run. StringPair carries two mutable strings,
 * read and written through static helpers that take the pair as an argument. The outer class
 * cannot be instantiated.
 */
package unnamed;

import com.protection.loader.NativeLoader;

public final class Strings {
    static {
        // Static blocks and field initializers run in textual order, so this call finishes before
        // the native calls that initialize the constants below.
        NativeLoader.load(104);
    }

    /**
     * Each constant is computed once, during class initialization. With two byte[] arguments,
     * overload resolution picks the public nmnnnmnmmmnNnN overload that returns String.
     */
    private static final String stringConstant1 = nmnnnmnmmmnNnN(new byte[]{}, new byte[]{});
    private static final String stringConstant2 = nmnnnmnmmmnNnN(new byte[]{}, new byte[]{});
    private static final String stringConstant3 = nmnnnmnmmmnNnN(new byte[]{}, new byte[]{});
    private static final String stringConstant4 = nmnnnmnmmmnNnN(new byte[]{}, new byte[]{});
    private static final String stringConstant5 = nmnnnmnmmmnNnN(new byte[]{}, new byte[]{});
    private static final String stringConstant6 = nmnnnmnmmmnNnN(new byte[]{}, new byte[]{});
    private static final String stringConstant7 = nmnnnmnmmmnNnN(new byte[]{}, new byte[]{});
    private static final String stringConstant8 = nmnnnmnmmmnNnN(new byte[]{}, new byte[]{});
    private static final String stringConstant9 = nmnnnmnmmmnNnN(new byte[]{}, new byte[]{});
    private static final String stringConstant10 = nmnnnmnmmmnNnN(new byte[]{}, new byte[]{});
    private static final String stringConstant11 = nmnnnmnmmmnNnN(new byte[]{}, new byte[]{});

    private static final String[] stringArray1 = new String[]{};
    private static final String[] stringArray2 = new String[]{};
    private static final String[] stringArray3 = new String[]{};
    private static final String[] stringArray4 = new String[]{};
    private static final String[] stringArray5 = new String[]{};
    private static final String[] stringArray6 = new String[]{};
    private static final String[] stringArray7 = new String[]{};
    private static final String[] stringArray8 = new String[]{};
    private static final String[] stringArray9 = new String[]{};
    private static final String[] stringArray10 = new String[]{};
    private static final String[] stringArray11 = new String[]{};
    private static final String[] stringArray12 = new String[]{};
    private static final String[] stringArray13 = new String[]{};
    private static final String[] stringArray14 = new String[]{};
    private static final String[] stringArray15 = new String[]{};
    private static final String[] stringArray16 = new String[]{};
    private static final String[] stringArray17 = new String[]{};
    private static final String[] stringArray18 = new String[]{};
    private static final String[] stringArray19 = new String[]{};
    private static final String[] stringArray20 = new String[]{};
    private static final String[] stringArray21 = new String[]{};

    /**
     * The constructor is private and throws, so no instance can be created, even through
     * reflection. The exception message also comes from the native decoder.
     */
    private Strings() {
        throw new UnsupportedOperationException(nmnnnmnmmmnNnN(new byte[]{}, new byte[]{}));
    }

    /**
     * This method and the public boolean methods after it take no arguments and have no Java body,
     * so their results come only from native code.
     */
    public static native boolean i1i11iIiIii1iI();

    public static native boolean i1iIiIi11iiiiIi();

    public static native boolean iiI1iIiIiI11iIii1();

    public static native boolean iiIiI11iiIiI1iIiI1();

    public static native boolean iiIiI1iIiiI11iii();

    public static native boolean iiIiiiIi11ii();

    public static native boolean l11lLlll1lL11();

    public static native boolean l1lL11l11ll1();

    public static native boolean l1llLl1ll11();

    public static native boolean llLlLlLlllLlLlLlL1l();

    public static native boolean mmMmMmmmMmnmmMmn();

    public static native boolean mmMnmnmnnmMmmm();

    public static native boolean mnmMmmMmMnnnmMnm();

    public static native boolean mnnmnmMmnmnnn();

    public static native boolean nmnNnNmmnnnNmm();

    public static native boolean nmnNnNnNnNmmnNnm();

    public static native boolean nmnnnNnNmnmmnNn();

    public static native boolean nmnnnNnmmnNmmnNm();

    public static native boolean oOOOOoOoOoOoooOoOoOO();

    public static native boolean oOOoOOOOooOOOoOoOo();

    public static native boolean oOooooOOOoOOoooO();

    /**
     * Several overloads share this name and are told apart only by their parameter types. This is
     * the only one that returns boolean.
     */
    private static native boolean nmnnnmnmmmnNnN(String value, String expected, String... alternates);

    private static native String nmnNnNnnnNnmmmm();

    private static native String nmnnnmnmmmnNnN();

    private static native String i1i11iIiIii1iI(String value);

    private static native String iiIiiIiIii11iIii(String value);

    private static native String mnmMmmMmMnnnmMnm(String value);

    private static native String nmnNnNnnnNnmmmm(String value);

    private static native String nmnnnmnmmmnNnN(String value);

    private static native byte[] nmnNnNnnnNnmmmm(byte[] encoded, byte[] mask);

    public static native String nmnnnmnmmmnNnN(byte[] encoded, byte[] mask);

    /**
     * Its static helpers take the pair as an explicit argument, so passing null to any of them
     * throws NullPointerException when the field is accessed.
     */
    public static class StringPair {
        static {
            // A nested class is initialized separately from its outer class, so StringPair makes
            // its own load call with its own argument.
            NativeLoader.load(188);
        }

        public static String getFirst(StringPair p) {
            return p.first;
        }

        public static String getSecond(StringPair p) {
            return p.second;
        }

        /**
         * Returns the value just stored, not the previous one, so a call can be used inline as an
         * expression.
         */
        public static String setFirst(StringPair p, String v) {
            p.first = v;
            return v;
        }

        public static String setSecond(StringPair p, String v) {
            p.second = v;
            return v;
        }

        private static native byte[] nmnNnNnnnNnmmmm(byte[] encoded, byte[] mask);

        public static native String nmnnnmnmmmnNnN(byte[] encoded, byte[] mask);

        private String first;
        private String second;

        public native String nmnNnNnnnNnmmmm();

        public native String nmnnnmnmmmnNnN();

        @Override
        public native String toString();
    }

    private static StringPair cachedHolder = null;

    /**
     * No Java code in this class constructs a StringPair, so the returned instance comes from
     * native code.
     */
    public static native StringPair iiIiiIiIii11iIii();
}
