/*
 * Returns the shared SourceMarkers.NEXT_VALUE marker from getNext() by default and leaves binding
 * a receiver to each subclass's onBind.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * An abstract implementation of {@link DataSource}.
 */
public abstract class AbstractDataSource<E> extends SourceBase implements DataSource<E> {

  @NonNull
  @Override
  public Object getNext() {
    return SourceMarkers.NEXT_VALUE;
  }

  protected abstract void onBind(@NonNull final Receiver<?> receiver);

}
