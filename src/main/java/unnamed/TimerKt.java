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
    public static Timer timer$default(String name, boolean daemon, Date startAt, long period, Function1 action, int i, Object obj) {
        if ((i & 1) != 0) {
            name = null;
        }
        if ((i & 2) != 0) {
            daemon = false;
        }
        Intrinsics.checkNotNullParameter(startAt, "startAt");
        Intrinsics.checkNotNullParameter(action, "action");
        Timer timer = newTimer(name, daemon);
        timer.schedule(new ActionTask(action), startAt, period);
        return timer;
    }

    public static Timer timer$default(String name, boolean daemon, long initialDelay, long period, Function1 action, int i, Object obj) {
        if ((i & 1) != 0) {
            name = null;
        }
        if ((i & 2) != 0) {
            daemon = false;
        }
        if ((i & 4) != 0) {
            initialDelay = 0;
        }
        Intrinsics.checkNotNullParameter(action, "action");
        Timer timer = newTimer(name, daemon);
        timer.schedule(new ActionTask(action), initialDelay, period);
        return timer;
    }

    @InlineOnly
    public static final Timer timer(String str, boolean z, long startAt, long period, Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        Timer it = newTimer(str, z);
        it.schedule(new ActionTask(action), startAt, period);
        return it;
    }

    @NotNull
    @PublishedApi
    public static final Timer newTimer(@Nullable String name, boolean isDaemon) {
        return name == null ? new Timer(isDaemon) : new Timer(name, isDaemon);
    }

    @InlineOnly
    public static final Timer fixedRateTimer(String str, boolean daemon, Date startAt, long period, Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNullParameter(startAt, "startAt");
        Intrinsics.checkNotNullParameter(action, "action");
        Timer it = newTimer(str, daemon);
        ActionTask it2 = new ActionTask(action);
        it.scheduleAtFixedRate(it2, startAt, period);
        return it;
    }

    @InlineOnly
    public static final Timer fixedRateTimer(String str, boolean z, long j, long j2, Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        Timer it = newTimer(str, z);
        ActionTask actionTask = new ActionTask(action);
        it.scheduleAtFixedRate(actionTask, j, j2);
        return it;
    }

    @InlineOnly
    public static final Timer timer(String name, boolean daemon, Date startAt, long period, Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNullParameter(startAt, "startAt");
        Intrinsics.checkNotNullParameter(action, "action");
        Timer it = newTimer(name, daemon);
        ActionTask it2 = new ActionTask(action);
        it.schedule(it2, startAt, period);
        return it;
    }

    public static Timer fixedRateTimer$default(String name, boolean daemon, Date startAt, long period, Function1 action, int i, Object obj) {
        if ((i & 1) != 0) {
            name = null;
        }
        if ((i & 2) != 0) {
            daemon = false;
        }
        Intrinsics.checkNotNullParameter(startAt, "startAt");
        Intrinsics.checkNotNullParameter(action, "action");
        Timer timer = newTimer(name, daemon);
        timer.scheduleAtFixedRate(new ActionTask(action), startAt, period);
        return timer;
    }

    @InlineOnly
    public static final TimerTask scheduleFixedRate(Timer timer, Date time, long j, Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNullParameter(timer, "<this>");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(action, "action");
        ActionTask it = new ActionTask(action);
        timer.scheduleAtFixedRate(it, time, j);
        return it;
    }

    @InlineOnly
    public static final TimerTask schedule(Timer timer, Date time, Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNullParameter(timer, "<this>");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(action, "action");
        ActionTask it = new ActionTask(action);
        timer.schedule(it, time);
        return it;
    }

    @InlineOnly
    public static final TimerTask schedule(Timer timer, long delay, Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNullParameter(timer, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        ActionTask it = new ActionTask(action);
        timer.schedule(it, delay);
        return it;
    }

    @InlineOnly
    public static final TimerTask schedule(Timer timer, long delay, long period, Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNullParameter(timer, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        ActionTask it = new ActionTask(action);
        timer.schedule(it, delay, period);
        return it;
    }

    public static Timer fixedRateTimer$default(String name, boolean daemon, long initialDelay, long period, Function1 action, int i, Object obj) {
        if ((i & 1) != 0) {
            name = null;
        }
        if ((i & 2) != 0) {
            daemon = false;
        }
        if ((i & 4) != 0) {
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
        ActionTask it = new ActionTask(action);
        timer.scheduleAtFixedRate(it, initialDelay, period);
        return it;
    }

    @InlineOnly
    public static final TimerTask scheduleAtFixedRate(Timer timer, Date date, long j, Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNullParameter(timer, "<this>");
        Intrinsics.checkNotNullParameter(date, "time");
        Intrinsics.checkNotNullParameter(action, "action");
        ActionTask it = new ActionTask(action);
        timer.scheduleAtFixedRate(it, date, j);
        return it;
    }

    @InlineOnly
    public static final TimerTask timerTask(Function1<? super TimerTask, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        return new ActionTask(action);
    }
}
