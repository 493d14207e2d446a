package unnamed;

/**
 * Declares common static constants.
 */
public final class MathConstants extends ConstantsBase {

  /** The base of the natural logarithms (Napier's constant).*/
  public static final double E_CONSTANT = 2.718281828459045;
  /** The ratio of a circle's circumference to its diameter.*/
  public static final double PI_CONSTANT = 3.141592653589793;

}
