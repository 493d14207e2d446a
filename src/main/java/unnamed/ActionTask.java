package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.TimerTask;

/**
 * 定时任务
 * 用于封装并执行给定的动作
 */
public final class ActionTask extends TimerTask {

    // 要执行的动作
    public final Function1<TimerTask, Unit> action;

    // 构造函数，接收一个要执行的 Function1 动作
    public ActionTask(Function1<? super TimerTask, Unit> action) {
        this.action = (Function1<TimerTask, Unit>) action;
    }

    // 实现 TimerTask 中的 run 方法，执行给定的动作
    @Override
    public void run() {
        action.invoke(this);
    }
}
