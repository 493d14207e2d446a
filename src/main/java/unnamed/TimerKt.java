/*
 * Builds java.util.Timer objects and timer tasks from Kotlin function values. Each function is
 * wrapped in an ActionTask, whose run passes the task itself to the function so the callback can
 * cancel itself. Factories create the timer with newTimer, schedule one task either with fixed
 * delay or at a fixed rate, starting at a Date or after a delay in milliseconds, and return the
 * timer. Helpers taking an existing timer as their first argument return the scheduled task
 * instead. The $default variants fill omitted arguments from a bit mask before doing the same
 * work.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import kotlin.PublishedApi;
import kotlin.internal.InlineOnly;

public final class TimerKt {
    /**
     * Bit 1 of mask resets name to null for an unnamed timer, and bit 2 resets daemon to false, so
     * mask 3 resets both. The handler argument is not read.
     */
    public static Timer timer$default(String name, boolean daemon, Date startAt, long period, Function1 action, int mask, Object handler) {
        if ((mask & 1) != 0) {
            name = null;
        }
        if ((mask & 2) != 0) {
            daemon = false;
        }
        // The null checks run before the timer exists, so a null argument throws without starting
        // a timer thread.
        Intrinsics.checkNotNullParameter(startAt, "startAt");
        Intrinsics.checkNotNullParameter(action, "action");
        Timer timer = newTimer(name, daemon);
        timer.schedule(new ActionTask(action), startAt, period);
        return timer;
    }

    /**
     * Bit 4 additionally resets initialDelay to 0 for an immediate first run, so mask 7 resets
     * name, daemon and delay.
     */
    public static Timer timer$default(String name, boolean daemon, long initialDelay, long period, Function1 action, int mask, Object handler) {
        if ((mask & 1) != 0) {
            name = null;
        }
        if ((mask & 2) != 0) {
            daemon = false;
        }
        if ((mask & 4) != 0) {
            initialDelay = 0;
        }
        Intrinsics.checkNotNullParameter(action, "action");
        Timer timer = newTimer(name, daemon);
        // With fixed delay, each run is timed from when the previous one actually ran, so a late
        // run pushes later ones back.
        timer.schedule(new ActionTask(action), initialDelay, period);
        return timer;
    }

    @InlineOnly
    public static final Timer timer(String name, boolean daemon, long initialDelay, long period, Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        Timer timer = newTimer(name, daemon);
        timer.schedule(new ActionTask(action), initialDelay, period);
        return timer;
    }

    @NotNull
    @PublishedApi
    public static final Timer newTimer(@Nullable String name, boolean isDaemon) {
        // A null name selects the unnamed constructor, giving the thread a generated default name.
        return name == null ? new Timer(isDaemon) : new Timer(name, isDaemon);
    }

    @InlineOnly
    public static final Timer fixedRateTimer(String name, boolean daemon, Date startAt, long period, Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNullParameter(startAt, "startAt");
        Intrinsics.checkNotNullParameter(action, "action");
        Timer timer = newTimer(name, daemon);
        // At a fixed rate, runs are timed from the start, so after a stall the missed runs fire in
        // quick succession to catch up.
        timer.scheduleAtFixedRate(new ActionTask(action), startAt, period);
        return timer;
    }

    @InlineOnly
    public static final Timer fixedRateTimer(String name, boolean daemon, long initialDelay, long period, Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        Timer timer = newTimer(name, daemon);
        timer.scheduleAtFixedRate(new ActionTask(action), initialDelay, period);
        return timer;
    }

    @InlineOnly
    public static final Timer timer(String name, boolean daemon, Date startAt, long period, Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNullParameter(startAt, "startAt");
        Intrinsics.checkNotNullParameter(action, "action");
        Timer timer = newTimer(name, daemon);
        timer.schedule(new ActionTask(action), startAt, period);
        return timer;
    }

    /**
     * The mask handling is the same as in the Date-based timer$default: bit 1 resets name and bit
     * 2 resets daemon.
     */
    public static Timer fixedRateTimer$default(String name, boolean daemon, Date startAt, long period, Function1 action, int mask, Object handler) {
        if ((mask & 1) != 0) {
            name = null;
        }
        if ((mask & 2) != 0) {
            daemon = false;
        }
        Intrinsics.checkNotNullParameter(startAt, "startAt");
        Intrinsics.checkNotNullParameter(action, "action");
        Timer timer = newTimer(name, daemon);
        timer.scheduleAtFixedRate(new ActionTask(action), startAt, period);
        return timer;
    }

    @InlineOnly
    public static final TimerTask scheduleFixedRate(Timer timer, Date time, long period, Function1<? super TimerTask, Unit> action) {
        // The "<this>" label names the receiver timer in the null-check message.
        Intrinsics.checkNotNullParameter(timer, "<this>");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(action, "action");
        ActionTask task = new ActionTask(action);
        timer.scheduleAtFixedRate(task, time, period);
        return task;
    }

    @InlineOnly
    public static final TimerTask schedule(Timer timer, Date time, Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNullParameter(timer, "<this>");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(action, "action");
        ActionTask task = new ActionTask(action);
        // Runs once at time; the task is returned so the caller can cancel it.
        timer.schedule(task, time);
        return task;
    }

    @InlineOnly
    public static final TimerTask schedule(Timer timer, long delay, Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNullParameter(timer, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        ActionTask task = new ActionTask(action);
        // Single run after delay milliseconds; Timer rejects a negative delay with
        // IllegalArgumentException.
        timer.schedule(task, delay);
        return task;
    }

    @InlineOnly
    public static final TimerTask schedule(Timer timer, long delay, long period, Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNullParameter(timer, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        ActionTask task = new ActionTask(action);
        // Repeats every period milliseconds with fixed delay; Timer requires a positive period.
        timer.schedule(task, delay, period);
        return task;
    }

    /**
     * Mask bits 1, 2 and 4 reset name, daemon and initialDelay as in timer$default, but the task
     * is scheduled at a fixed rate.
     */
    public static Timer fixedRateTimer$default(String name, boolean daemon, long initialDelay, long period, Function1 action, int mask, Object handler) {
        if ((mask & 1) != 0) {
            name = null;
        }
        if ((mask & 2) != 0) {
            daemon = false;
        }
        if ((mask & 4) != 0) {
            initialDelay = 0;
        }
        Intrinsics.checkNotNullParameter(action, "action");
        Timer timer = newTimer(name, daemon);
        timer.scheduleAtFixedRate(new ActionTask(action), initialDelay, period);
        return timer;
    }

    @InlineOnly
    public static final TimerTask scheduleAtFixedRate(Timer timer, long initialDelay, long period, Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNullParameter(timer, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        ActionTask task = new ActionTask(action);
        // Returning the task rather than the timer lets the caller cancel this one task and leave
        // others on the timer running.
        timer.scheduleAtFixedRate(task, initialDelay, period);
        return task;
    }

    @InlineOnly
    public static final TimerTask scheduleAtFixedRate(Timer timer, Date time, long period, Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNullParameter(timer, "<this>");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(action, "action");
        ActionTask task = new ActionTask(action);
        timer.scheduleAtFixedRate(task, time, period);
        return task;
    }

    @InlineOnly
    public static final TimerTask timerTask(Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        return new ActionTask(action);
    }
}
