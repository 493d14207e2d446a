package unnamed;

/**
 * 无参数可执行单元
 */
public interface Executable {

    /**
     * 执行方法
     */
    void execute();
}
