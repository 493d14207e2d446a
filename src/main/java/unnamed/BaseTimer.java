package unnamed;

/** Part class behind the TimerFacade facade (Kotlin multi-file class); it holds nothing that is called. */
public class BaseTimer {
}
