/*
 * Unit-tests internal UI runtime pieces under Robolectric, with no activity. The areas covered are
 * lazy-layout prefetch binding, cursor drawing and blinking, callbacks routed to a coroutine
 * exception handler, a collector shown on a second pass, a delayed offset, font spans, a pointer
 * overlay, movable-content registration and an indexed list. Most tests compose one lambda inside
 * a ComposeHost and keep its return value in result. They then change a MutableValue and run the
 * main looper with idle, so that recomposition and effects happen before the asserts.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.Looper;
import android.text.SpannableString;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rahalgo.rep.staging.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.RandomAccess;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InternalsTest {
    /**
     * Lambdas can only capture effectively final variables, so this one-slot array carries the
     * latest return value out of composition. Each recomposition overwrites it.
     */
    private final Object[] result = new Object[1];
    /**
     * Setting tick forces every host made by host() to recompose without touching any other state.
     */
    private final MutableValue tick = new MutableValue(0);

    /** A host composing body (which reads tick, so tick.setValue recomposes), its result kept in result[0]. */
    private ComposeHost host(ThreeArgFunction body, Object... tag) {
        ComposeHost host = new ComposeHost(RuntimeEnvironment.getApplication());
        // The optional tag is preset on the prefetch-scheduler key, so a test can see whether an
        // existing tag is reused or replaced.
        if (tag.length > 0) {
            host.setTag(R.id.compose_prefetch_scheduler, tag[0]);
        }
        host.setContent((scope, c, f) -> {
            tick.getValue();
            result[0] = body.invoke(scope, c, f);
            return UnitResult.INSTANCE;
        });
        return host;
    }

    /**
     * idleFor moves the main looper clock forward and runs the tasks that fall due. With 0 only
     * work already queued runs, such as a pending recomposition, while 500 or 1000 lets timed
     * blink or animation steps pass.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * The index argument is ignored, so an item emits the same single text node wherever it sits.
     */
    private static ThreeArgFunction item(String text) {
        return (index, c, f) -> ((GroupComposer) c).emit(new UiNodes(UiNodes.TEXT)).text = text;
    }

    /**
     * Reads the UiNodes kept in the tag of the first child of the host's root view group.
     */
    private static UiNodes column(ComposeHost host) {
        return (UiNodes) ((ViewGroup) host.getChildAt(0)).getChildAt(0).getTag();
    }

    /**
     * Flattens a modifier chain into its elements in collect order, so tests can assert the
     * position of each element.
     */
    private static List<UiModifier> elements(Object modifier) {
        List<UiModifier> out = new ArrayList<>();
        ((UiModifier) modifier).collect(out);
        return out;
    }

    @Test
    public void lazyLayoutBindsPrefetchAndLaysOutThroughThePolicy() {
        PrefetchState prefetch = new PrefetchState();
        MutableValue items = new MutableValue(Arrays.asList(item("a"), item("b"), item("c")));
        MutableValue shown = new MutableValue(true);
        // The policy subcomposes only indices 0 and 1, so of three items only "a" and "b" appear.
        LayoutMeasurePolicy firstTwo = (factory, scope) -> { scope.subcompose(0); scope.subcompose(1); return null; };
        UiModifier mark = new UiModifier() { };
        StateHolder holder = new StateHolder();
        // shown decides whether the lazy layout is in the composition at all. Turning it off later
        // checks that the scheduler gets unbound.
        ComposeHost host = host((s, c, f) -> (Boolean) shown.getValue()
                ? new ComposeContentLambda(prefetch, mark, firstTwo, items, 0).invoke(holder, c, 0) : null);
        // With no preset tag, composing stores a new ViewPrefetchScheduler in the host's tag and
        // binds that same object to the prefetch state.
        Object scheduler = host.getTag(R.id.compose_prefetch_scheduler);
        assertTrue(scheduler instanceof ViewPrefetchScheduler);
        assertSame(scheduler, prefetch.scheduler);
        assertEquals("ab", column(host).allText());
        // The caller's modifier comes first in the chain, followed by a prefetch element that
        // holds the same state object.
        List<UiModifier> chain = elements(column(host).modifier);
        assertSame(mark, chain.get(0));
        assertSame(prefetch, ((PrefetchModifierElement) chain.get(1)).state);

        // New items recompose to "xy", and the same scheduler object stays in the tag.
        items.setValue(Arrays.asList(item("x"), item("y"), item("z")));
        idle(0);
        assertEquals("xy", column(host).allText());
        assertSame(scheduler, host.getTag(R.id.compose_prefetch_scheduler));

        // Removing the layout from the composition clears prefetch.scheduler.
        shown.setValue(false);
        idle(0);
        assertNull(prefetch.scheduler);
    }

    /** One scheduler per view in its tag (a tag of another type is replaced); PrefetchSchedulers.current wins. */
    @Test
    public void prefetchSchedulerSources() {
        PrefetchState prefetch = new PrefetchState();
        MutableValue items = new MutableValue(Arrays.asList(item("a")));
        ThreeArgFunction body = (s, c, f) -> new ComposeContentLambda(prefetch, EmptyModifier.INSTANCE,
                (LayoutMeasurePolicy) (factory, scope) -> null, items, 0).invoke(new StateHolder(), c, 0);
        ViewPrefetchScheduler kept = new ViewPrefetchScheduler(null);
        host(body, kept);
        assertSame(kept, prefetch.scheduler);
        ComposeHost other = host(body, "not a scheduler");
        assertTrue(other.getTag(R.id.compose_prefetch_scheduler) instanceof ViewPrefetchScheduler);
        PrefetchScheduler own = new PrefetchScheduler() { };
        // A static scheduler set on PrefetchSchedulers.current takes precedence and leaves the
        // view tag unset. The finally block resets it so later tests keep the per-view behaviour.
        PrefetchSchedulers.current = own;
        try {
            assertNull(host(body).getTag(R.id.compose_prefetch_scheduler));
            assertSame(own, prefetch.scheduler);
        } finally {
            PrefetchSchedulers.current = null;
        }
    }

    /**
     * Packs a selection start in the high 32 bits and an end in the low 32. Here both are 1, a
     * collapsed caret at offset 1 in "ab".
     */
    private static final long CARET = 1L << 32 | 1L;

    private Object cursor(long color, boolean active, long selection, boolean windowFocused) {
        ComposeHost host = new ComposeHost(RuntimeEnvironment.getApplication());
        // Window focus reaches the composable only through the host's locals map, so it is set
        // before content.
        host.locals.put(PlatformLocals.localWindowInfo, new WindowInfoState(windowFocused));
        TextValue value = new TextValue(new AnnotatedText("ab"), selection);
        host.setContent((s, c, f) -> result[0] = new ComposeContentLambda(new ColorHolder(color), new FocusStateHolder(active),
                value, null, 6).invoke(EmptyModifier.INSTANCE, c, 0));
        return result[0];
    }

    @Test
    public void cursorIsDrawnOnlyWhenFocusedActiveCollapsedAndColoured() {
        // Only this call, with every condition met, yields a draw element. Each later call breaks
        // one condition: window unfocused, field inactive, selection 1 to 2 not collapsed, or
        // colour 16 instead of 0xFF000000L. Each of those yields EmptyModifier.
        List<UiModifier> drawn = elements(cursor(0xFF000000L, true, CARET, true));
        assertTrue(((LayoutArrangements.DrawElement) drawn.get(0)).draw instanceof CursorDrawLambda);
        assertSame(EmptyModifier.INSTANCE, cursor(0xFF000000L, true, CARET, false));
        assertSame(EmptyModifier.INSTANCE, cursor(0xFF000000L, false, CARET, true));
        assertSame(EmptyModifier.INSTANCE, cursor(0xFF000000L, true, 1L << 32 | 2L, true));
        assertSame(EmptyModifier.INSTANCE, cursor(16L, true, CARET, true));
    }

    @Test
    public void blinkRestartsOnTextOrCaretChange() {
        MutableValue value = new MutableValue(new TextValue(new AnnotatedText("ab"), CARET));
        host((s, c, f) -> new ComposeContentLambda(new ColorHolder(0xFF000000L), new FocusStateHolder(true),
                value.getValue(), null, 6).invoke(EmptyModifier.INSTANCE, c, 0));
        // Reads the CursorAnimation from the first element's draw lambda so its alpha can be
        // checked directly.
        CursorAnimation animation = ((CursorDrawLambda) ((LayoutArrangements.DrawElement) elements(result[0]).get(0)).draw).animation;
        // The cursor starts at alpha 1, and after 500 ms of looper time it has blinked to 0.
        assertEquals(1f, animation.alpha, 0f);
        idle(500);
        assertEquals(0f, animation.alpha, 0f);
        // A new TextValue with the same text and caret doesn't restart the blink, so the check is
        // by equality, not identity.
        value.setValue(new TextValue(new AnnotatedText("ab"), CARET));
        idle(0);
        assertEquals("same text and caret: no restart", 0f, animation.alpha, 0f);
        value.setValue(new TextValue(new AnnotatedText("abc"), CARET));
        idle(0);
        assertEquals(1f, animation.alpha, 0f);
        // The blink is left to run another 500 ms first, so the value of 1 after the caret moves
        // can only come from a restart.
        idle(500);
        value.setValue(new TextValue(new AnnotatedText("abc"), 2L << 32 | 2L));
        idle(0);
        assertEquals("caret moved: restart", 1f, animation.alpha, 0f);
    }

    @Test
    public void safeCallbackSendsItsFailureToTheContext() {
        Throwable[] handled = {null};
        // The handler only records the throwable. The TaskContext carrying it is passed as the
        // third argument to invoke.
        TaskContext context = new TaskContext(CoroutineExceptionHandlerKt.CoroutineExceptionHandler((c, t) -> {
            handled[0] = t;
            return Unit.INSTANCE;
        }));
        List<Object> got = new ArrayList<>();
        // When it doesn't throw, the callback receives the wrapped element unchanged.
        new ScreenComposables(2, (Callback1) got::add, "element").invoke(null, null, context);
        assertEquals(Arrays.asList("element"), got);
        RuntimeException boom = new RuntimeException("boom");
        // A throwing callback doesn't propagate out of invoke; its exception is delivered to the
        // context's handler.
        new ScreenComposables(2, (Callback1) e -> {
            throw boom;
        }, "element").invoke(null, null, context);
        assertSame(boom, handled[0]);
    }

    @Test
    public void collectorShowsTheItemsOnceOnASecondPass() {
        // Every composition hands the callback a ContentCollector, and the callback adds "a" and
        // "b" to it each time.
        ComposeHost host = host((s, c, f) -> new ScreenComposables(3, (Callback1) collector ->
                ((ContentCollector) collector).items.addAll(Arrays.asList("a", "b")), new ContentSpec(null)).invoke(null, c, 0));
        // After a recomposition forced by tick, the root holds exactly two children, the second
        // reading "b", rather than a duplicate set.
        tick.setValue(1);
        idle(0);
        assertEquals(2, ((ViewGroup) host.getChildAt(0)).getChildCount());
        assertEquals("b", ((TextView) ((ViewGroup) host.getChildAt(0)).getChildAt(1)).getText().toString());
    }

    @Test
    public void offsetFollowsTheTargetOnceTheEffectRuns() {
        MutableValue target = new MutableValue(new PackedValue(0L));
        Callback0[] factory = {null};
        UiModifier applied = new UiModifier() { };
        // The second callback receives the offset provider as a Callback0 and returns the
        // modifier. The test keeps the provider to read the current offset.
        host((s, c, f) -> new ScreenComposables((Callback0) target::getValue, (Callback1) made -> {
            factory[0] = (Callback0) made;
            return applied;
        }).invoke(EmptyModifier.INSTANCE, c, 0));
        assertSame(applied, result[0]);
        // After the target moves to (40, -20), the provider still returns the old zero offset. It
        // returns the new one only after the looper has run 1000 ms.
        PackedValue moved = new PackedValue(PackedValue.pack(40, -20));
        target.setValue(moved);
        assertEquals(new PackedValue(0L), factory[0].invoke());
        idle(1000);
        assertEquals(moved, factory[0].invoke());
    }

    @Test
    public void fontSpanUsesTheResolvedTypefaceAndLinksPendingOnes() {
        SpannableString text = new SpannableString("hello world");
        FontSpanApplier applier = new FontSpanApplier(new FontCacheState(new FontResolver()));
        // Kind 8 applies a serif span with style value 1 over characters 0 to 5 of "hello world".
        new ScreenComposables(8, text, applier).invoke(new SpanStyleData(new FontFamilyRef("serif"), null, new FontStyleValue(1), null), 0, 5);
        TypefaceSpanCompat span = text.getSpans(0, text.length(), TypefaceSpanCompat.class)[0];
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the span neither grows nor shrinks when text
        // is typed at its ends.
        assertEquals(Arrays.asList(0, 5, 33), Arrays.asList(text.getSpanStart(span), text.getSpanEnd(span), text.getSpanFlags(span)));
        assertEquals(Typeface.ITALIC, span.typeface.getStyle());
        // A result not yet ready is linked into lastResolved.
        FontCacheState cache = new FontCacheState(new FontResolver() {
            @Override
            public FontResult resolve(FontFamilyRef family, FontWeightValue weight, int styleBits, int synthesisBits) {
                return new FontResult(Typeface.MONOSPACE);
            }
        });
        // Applying twice against one cache shows how results chain across calls.
        for (int i = 0; i < 2; i++) {
            new ScreenComposables(8, text, new FontSpanApplier(cache)).invoke(new SpanStyleData(new FontFamilyRef("serif"), null, null, null), 0, 5);
        }
        assertSame(Typeface.MONOSPACE, cache.lastResolved.typeface);
        // Reading previous.previous requires lastResolved.previous to exist, so two results are
        // linked, one per call, and nothing older.
        assertNull(cache.lastResolved.previous.previous);
    }

    @Test
    public void pointerOverlayReportsToTheNewestListenerAndResetsOnANewKey() {
        List<String> heard = new ArrayList<>();
        // Each listener records its number and the x it received, to show which listener handled
        // which event.
        MutableValue listener = new MutableValue((OverlayListener) (x, y) -> heard.add("1:" + x));
        MutableValue key = new MutableValue(new PointerKey());
        host((s, c, f) -> new ScreenComposables(9, listener.getValue(), key.getValue()).invoke(ModifierRoot.INSTANCE, c, 0));
        PointerModifiers.PointerInput input = (PointerModifiers.PointerInput) result[0];
        assertSame(key.getValue(), input.key);
        input.handler.handle(3, 4);
        idle(0);
        // A new listener with the same key keeps the same handler object, yet the next event
        // reaches the new listener. So the handler reads the latest listener rather than a copy
        // captured earlier.
        listener.setValue((OverlayListener) (x, y) -> heard.add("2:" + x));
        idle(0);
        assertSame(input.handler, ((PointerModifiers.PointerInput) result[0]).handler);
        input.handler.handle(5, 6);
        idle(0);
        // Coordinates arrive as floats, so 3 is recorded as "3.0".
        assertEquals(Arrays.asList("1:3.0", "2:5.0"), heard);
        MutableCell holder = ((OverlayPointerHandler) input.handler).holder;
        assertNotNull(holder.getValue());
        // A new key clears the old handler's holder and produces a different handler.
        key.setValue(new PointerKey());
        idle(0);
        assertNull(holder.getValue());
        assertNotSame(input.handler, ((PointerModifiers.PointerInput) result[0]).handler);
    }

    @Test
    public void movableContentRegistersTheGivenOrResolvedStateAndReportsWhenNoneResolves() {
        CompositionHandle handle = new CompositionHandle();
        MovableState state = new MovableState();
        MovableState held = new MovableState();
        MovableStateReference reference = new MovableStateReference();
        handle.held.put(reference, held);
        // The first call registers the state it was given. The second, given null, falls back to
        // the state held in handle.held under the same reference.
        MovableContentOp.INSTANCE.applyMovableContent(new OperationArgs(reference, handle, state, new MovableState()), null, null, null, null);
        MovableContentOp.INSTANCE.applyMovableContent(new OperationArgs(reference, handle, null, new MovableState()), null, null, null, null);
        assertEquals(Arrays.asList(state, held), handle.registered);
        // A reference with nothing held and no given state throws this message and registers
        // nothing, leaving the count at 2.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> MovableContentOp.INSTANCE.applyMovableContent(
                new OperationArgs(new MovableStateReference(), handle, null, state), null, null, null, null));
        assertEquals("Could not resolve state for movable content", e.getMessage());
        assertEquals(2, handle.registered.size());
        // Passing the handle and the reference in each other's places fails with a
        // ClassCastException.
        assertThrows(ClassCastException.class, () -> MovableContentOp.INSTANCE.applyMovableContent(
                new OperationArgs(handle, new MovableStateReference(), state, state), null, null, null, null));
    }

    /** GrowableList is the IndexedList: random access, growable, removeAt by index. */
    @Test
    public void growableListIsAnIndexedList() {
        IndexedList list = Lists.newBuilder();
        // Reserving capacity, adding three items and removing index 0 leaves b and c in order.
        list.ensureCapacity(3);
        list.addAll(Arrays.asList("a", "b", "c"));
        list.removeAt(0);
        assertTrue(list instanceof RandomAccess && list instanceof ListMarker);
        assertEquals(Arrays.asList("b", "c"), list);
    }
}
