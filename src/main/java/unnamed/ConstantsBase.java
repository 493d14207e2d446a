package unnamed;

/** Part class behind the MathConstants facade (Kotlin multi-file class); it holds nothing that is called. */
public class ConstantsBase {
}
