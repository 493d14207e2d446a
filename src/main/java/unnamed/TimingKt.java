/*
 * Times a block of code by taking a start reading, invoking the block, and returning the elapsed
 * time. Where a result is wanted, it is returned with that time in a TimedResult. The methods
 * differ only in the clock used: a caller-supplied TimeProvider via markNow and elapsedNow, a
 * supplied MonotonicProvider, or the shared MonotonicProvider.INSTANCE. If the block throws, the
 * exception propagates and no time is returned.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

/**
 * Measures how long a block takes to run, optionally together with its result.
 */
public final class TimingKt {
	@InlineOnly
	@SinceKotlin(version = "1.3")
	public static final long measureTimeWith(@NotNull TimeProvider source,
			@NotNull Function0<Unit> block) {
		// source is the extension receiver, so the null-check message names it "<this>".
		Intrinsics.checkNotNullParameter(source, "<this>");
		Intrinsics.checkNotNullParameter(block, "block");
		// The mark is taken before invoking the block, so the measured time covers the block's
		// whole run.
		TimePoint mark = source.markNow();
		block.invoke();
		return mark.elapsedNow();
	}

	@NotNull
	@InlineOnly
	@SinceKotlin(version = "1.3")
	public static final <T> TimedResult<T> measureTimedValue(@NotNull Function0<? extends T> block) {
		Intrinsics.checkNotNullParameter(block, "block");
		// The raw start reading from the shared monotonic provider is later passed to
		// Marks.elapsedSince to get the duration.
		long start = TimeProvider.MonotonicProvider.INSTANCE.readNow();
		T result = block.invoke();
		// The third constructor argument is always null here, as in every TimedResult built in
		// this class.
		return new TimedResult<>(result,
				TimeProvider.MonotonicProvider.Marks.elapsedSince(start), null);
	}

	@InlineOnly
	@SinceKotlin(version = "1.7")
	public static final long measureTimeMonotonic(@NotNull TimeProvider.MonotonicProvider monotonic,
			@NotNull Function0<Unit> block) {
		Intrinsics.checkNotNullParameter(monotonic, "<this>");
		Intrinsics.checkNotNullParameter(block, "block");
		// The start is read from the supplied provider, but the elapsed time is computed through
		// the static Marks.elapsedSince.
		long start = monotonic.readNow();
		block.invoke();
		return TimeProvider.MonotonicProvider.Marks.elapsedSince(start);
	}

	@NotNull
	@InlineOnly
	@SinceKotlin(version = "1.3")
	public static final <T> TimedResult<T> measureTimedValueWith(@NotNull TimeProvider source,
			@NotNull Function0<? extends T> block) {
		Intrinsics.checkNotNullParameter(source, "<this>");
		Intrinsics.checkNotNullParameter(block, "block");
		// The elapsed time is read after invoke returns, so it includes computing the result.
		TimePoint mark = source.markNow();
		T result = block.invoke();
		return new TimedResult<>(result, mark.elapsedNow(), null);
	}

	@InlineOnly
	@SinceKotlin(version = "1.3")
	public static final long measureTime(@NotNull Function0<Unit> block) {
		Intrinsics.checkNotNullParameter(block, "block");
		long start = TimeProvider.MonotonicProvider.INSTANCE.readNow();
		block.invoke();
		return TimeProvider.MonotonicProvider.Marks.elapsedSince(start);
	}

	@NotNull
	@InlineOnly
	@SinceKotlin(version = "1.7")
	public static final <T> TimedResult<T> measureTimedValueMonotonic(@NotNull TimeProvider.MonotonicProvider monotonic,
			@NotNull Function0<? extends T> block) {
		Intrinsics.checkNotNullParameter(monotonic, "<this>");
		Intrinsics.checkNotNullParameter(block, "block");
		long start = monotonic.readNow();
		T result = block.invoke();
		return new TimedResult<>(result,
				TimeProvider.MonotonicProvider.Marks.elapsedSince(start), null);
	}
}
