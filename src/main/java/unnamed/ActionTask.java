package unnamed;

import java.util.TimerTask;

/**
 * 定时任务
 * 用于封装并执行给定的动作
 */
public final class ActionTask extends TimerTask {

    // 要执行的动作
    public final ActionFunction<TimerTask, Unit> action;

    // 构造函数，接收一个要执行的 ActionFunction 动作
    public ActionTask(ActionFunction<? super TimerTask, Unit> action) {
        this.action = (ActionFunction<TimerTask, Unit>) action;
    }

    // 实现 TimerTask 中的 run 方法，执行给定的动作
    @Override
    public void run() {
        action.invoke(this);
    }
}
