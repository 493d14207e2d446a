/*
 * Carries a failure Throwable and a cancelled flag, both fixed at construction, plus one mutable
 * value slot exposed through MutableValueHolder.
 */
package unnamed;

public class ThrowableHolder implements MutableValueHolder{
    /**
     * Public and not final, so code can change it directly without going through setValue.
     */
    public Object value;
    public final Throwable throwable;
    public final boolean cancelled;
    /**
     * Sets cancelled to false.
     */
    public ThrowableHolder(Throwable throwable){
        this.throwable=throwable;
        this.cancelled =false;
    }
    public ThrowableHolder(Throwable throwable,boolean cancelled){
        this.throwable=throwable;
        this.cancelled =cancelled;
    }
    public Throwable getThrowable(){
        return throwable;
    }
    public boolean isCancelled(){
        return cancelled;
    }

    @Override
    public void setValue(Object value) {
        this.value=value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
