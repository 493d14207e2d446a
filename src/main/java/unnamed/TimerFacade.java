/*
 * Final subclass of BaseTimer that declares no members of its own.
 */
package unnamed;

public final class TimerFacade extends BaseTimer {
}
