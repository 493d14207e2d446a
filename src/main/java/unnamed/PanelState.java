/*
 * The four panel states: at rest open or closed, or moving toward either one.
 */
package unnamed;

public enum PanelState {
    Open,
    Close,
    Opening,
    Closing
}
