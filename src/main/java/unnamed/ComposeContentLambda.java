/*
 * Holds several Compose content bodies behind one three-argument callback, with the int kind
 * choosing which body invoke runs and four untyped captured slots feeding it. Kind 0 sets up a
 * subcompose layout with optional prefetching. Kind 1 stores a picked location into mutable state.
 * Kinds 2, 3 and 5 emit merchant-header, merchant and menu cards. Kind 4 renders a labeled field,
 * and any other kind returns a cursor-drawing modifier. Every body reads its captures by casting
 * first to fourth, so the constructor that built the object must have filled them with the types
 * that kind expects. Remembered values are read and refilled through the same composer in a fixed
 * order on each pass.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.rahalgo.rep.staging.R;
import com.rahalgo.shared.rep.MenuItem;
import com.rahalgo.shared.rep.RepMerchant;
import com.rahalgo.shared.rep.RepMerchantHead;

import java.util.Iterator;
import java.util.List;

/**
 * Composable content lambdas; {@link #kind} selects which body {@link #invoke} runs.
 */
public final class ComposeContentLambda implements ThreeArgFunction {

    /**
     * Set once by a constructor and only read by the switch in invoke; any value other than 0 to 5
     * falls through to the cursor body.
     */
    public final int kind;
    /**
     * The four capture slots; their meaning and type change with kind, and each case casts them
     * back, so a wrong type only fails with a ClassCastException inside invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor that stores the captures in their slots in argument order, for kinds
     * that have no dedicated constructor.
     */
    public ComposeContentLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Kind 1 constructor; latitude goes to fourth and longitude to first, and case 1 reads them
     * back from those same slots, so changing one side alone swaps the coordinates.
     */
    public ComposeContentLambda(MutableValue latitude, MutableValue longitude, MutableValue query, MutableValue isSearching) {
        this.kind = 1;
        this.fourth = latitude;
        this.first = longitude;
        this.second = query;
        this.third = isSearching;
    }

    /**
     * Kind 4 constructor: label provider, owner, field content and click handler, in that slot
     * order.
     */
    public ComposeContentLambda(SuspendFunction2 label, FieldOwner owner, ThreeArgFunction content, NoArgFunction onClick) {
        this.kind = 4;
        this.first = label;
        this.second = owner;
        this.third = content;
        this.fourth = onClick;
    }

    /**
     * Runs the body chosen by kind. The meaning of the three arguments depends on the kind: a
     * state holder or scope, the composer and changed flags for composable bodies, or latitude,
     * longitude and address for kind 1.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScopeHelper rowScope = RowScopeHelper.INSTANCE;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        // Starts as the shared empty modifier; most cases use it as the base for size and weight
        // chains, and only the default case may replace it and return it.
        UiModifier modifier = emptyModifier;
        // The composer hands this sentinel back for a remembered slot that has not been filled
        // yet, so each remember step below compares against it to decide whether to build a value.
        LayoutConstants empty = ComposerSentinel.EMPTY;
        // Returned by every case except the default one, which returns a modifier instead.
        UnitResult unit = UnitResult.INSTANCE;
        switch (kind) {
            case 0:
                {
                    // Case 0 captures: the optional prefetch state, the outer layout modifier, the
                    // measure policy and the mutable item-provider state.
                    PrefetchState prefetchState = (PrefetchState) this.first;
                    UiModifier layoutModifier = (UiModifier) this.second;
                    LayoutMeasurePolicy measurePolicy = (LayoutMeasurePolicy) this.third;
                    MutableValue itemProviderState = (MutableValue) this.fourth;
                    StateHolder stateHolder = (StateHolder) obj;
                    GroupComposer composer = (GroupComposer) obj2;
                    ((Integer) obj3).getClass();
                    // First remembered slot: the content factory is built once and then reused.
                    // The factory and the subcompose state each take the next slot, so their
                    // getRemembered calls must stay in this order.
                    Object contentFactoryValue = composer.getRemembered();
                    if (contentFactoryValue == empty) {
                        contentFactoryValue = new ItemContentFactory(stateHolder, new ItemProviderLambda(15, itemProviderState));
                        composer.updateRemembered(contentFactoryValue);
                    }
                    ItemContentFactory contentFactory = (ItemContentFactory) contentFactoryValue;
                    Object navigatorValue = composer.getRemembered();
                    if (navigatorValue == empty) {
                        // Second slot: the subcompose state wraps a slot-reuse policy built from
                        // the same content factory, so both share one factory for the life of the
                        // composition.
                        navigatorValue = new SubcomposeState(new ReuseSlotPolicy(contentFactory));
                        composer.updateRemembered(navigatorValue);
                    }
                    SubcomposeState navigator = (SubcomposeState) navigatorValue;
                    // With prefetch state present, a scheduler is resolved and a keyed effect is
                    // registered. Without it only an empty group is emitted, which keeps the group
                    // structure consistent between the two branches.
                    if (prefetchState != null) {
                        composer.startGroup(1743490539);
                        composer.startGroup(887527095);
                        // A scheduler from PrefetchSchedulers.current wins; only when it is null
                        // does the code build or look up one tied to the current Android view.
                        PrefetchScheduler scheduler = PrefetchSchedulers.current;
                        if (scheduler != null) {
                            // The empty group here matches the remembered-slot group in the other
                            // branch, so switching between branches changes group keys and not
                            // slot contents.
                            composer.startGroup(1345554384);
                            composer.end(false);
                        } else {
                            composer.startGroup(1345603457);
                            View view = (View) composer.consume(AndroidLocals.localView);
                            // If the view changes, the tag lookup runs again so the scheduler
                            // follows the new view instead of keeping the old one.
                            boolean viewChanged = composer.changed(view);
                            Object schedulerValue = composer.getRemembered();
                            if (viewChanged || schedulerValue == empty) {
                                // One scheduler per view, kept in the view's tag.
                                Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                                PrefetchScheduler tagged;
                                // A tag of any other type is treated as absent, and it is
                                // overwritten below.
                                if (tag instanceof PrefetchScheduler) {
                                    tagged = (PrefetchScheduler) tag;
                                } else {
                                    tagged = null;
                                }
                                // A scheduler is created only when the view has none; storing it
                                // in the tag lets every later composition on the same view share
                                // that one instance.
                                if (tagged == null) {
                                    schedulerValue = new ViewPrefetchScheduler(view);
                                    view.setTag(R.id.compose_prefetch_scheduler, schedulerValue);
                                } else {
                                    schedulerValue = tagged;
                                }
                                composer.updateRemembered(schedulerValue);
                            }
                            scheduler = (PrefetchScheduler) schedulerValue;
                            composer.end(false);
                        }
                        composer.end(false);
                        Object[] keys = {prefetchState, contentFactory, navigator, scheduler};
                        // Bitwise OR evaluates all four changed checks even after an earlier one
                        // is true, so each argument is compared on every pass, and any change
                        // rebuilds the effect.
                        boolean changed = composer.changed(prefetchState) | composer.changedInstance(contentFactory)
                                | composer.changedInstance(navigator) | composer.changedInstance(scheduler);
                        Object effect = composer.getRemembered();
                        if (changed || effect == empty) {
                            // The effect lambda captures all four objects; the keys array holds
                            // the same four, so the effect is keyed on exactly what the lambda
                            // uses.
                            effect = new PrefetchEffectLambda(prefetchState, contentFactory, navigator, scheduler, 3);
                            composer.updateRemembered(effect);
                        }
                        Effects.keyedEffect(keys, (SingleArgFunction) effect, composer);
                        composer.end(false);
                    } else {
                        composer.startGroup(1744076749);
                        composer.end(false);
                    }
                    if (prefetchState != null) {
                        // Adds the prefetch element after the caller's modifier; if then returns
                        // null the original modifier is kept.
                        UiModifier withPrefetch = layoutModifier.then(new PrefetchModifierElement(prefetchState));
                        if (withPrefetch != null) {
                            layoutModifier = withPrefetch;
                        }
                    }
                    // The measure lambda is rebuilt when either the content factory or the measure
                    // policy changes, so measurement never uses a stale policy.
                    boolean policyChanged = composer.changed(contentFactory) | composer.changed(measurePolicy);
                    Object measure = composer.getRemembered();
                    if (policyChanged || measure == empty) {
                        measure = new MeasureLambda(16, contentFactory, measurePolicy);
                        composer.updateRemembered(measure);
                    }
                    // Hands the remembered subcompose state, the final modifier and the measure
                    // lambda to the layout, then returns the unit result.
                    SubcomposeLayouts.layout(navigator, layoutModifier, (SuspendFunction2) measure, composer, 8);
                    return unit;
                }
            // Case 1 is a location-picked callback: it writes the coordinates, may fill the search
            // query, and ends searching.
            case 1:
                {
                    MutableValue latitude = (MutableValue) this.fourth;
                    MutableValue longitude = (MutableValue) this.first;
                    MutableValue query = (MutableValue) this.second;
                    MutableValue searching = (MutableValue) this.third;
                    // The getClass calls make null latitude, longitude or address fail with a
                    // NullPointerException before any state is written.
                    Double newLatitude = (Double) obj;
                    newLatitude.getClass();
                    Double newLongitude = (Double) obj2;
                    newLongitude.getClass();
                    String address = (String) obj3;
                    address.getClass();
                    latitude.setValue(newLatitude);
                    longitude.setValue(newLongitude);
                    // The address fills the query only when the query is blank and the address is
                    // not. For example, an empty query and a non-blank address set the query to
                    // the address, while a query the user typed is left as it is.
                    if (StringExtensions.isBlank((String) query.getValue()) && !StringExtensions.isBlank(address)) {
                        query.setValue(address);
                    }
                    // Searching is always cleared, even when the query is left unchanged.
                    searching.setValue(Boolean.FALSE);
                    return unit;
                }
            case 2:
                {
                    // Case 2 captures: the merchant head, the toggle callback, its action scope
                    // and the Android context used for image loading.
                    RepMerchantHead head = (RepMerchantHead) this.first;
                    SuspendFunction2 onToggle = (SuspendFunction2) this.second;
                    HeadActionScope actionScope = (HeadActionScope) this.third;
                    Context context = (Context) this.fourth;
                    ColumnScopeReceiver columnScope = (ColumnScopeReceiver) obj;
                    GroupComposer composer = (GroupComposer) obj2;
                    int changedFlags = (Integer) obj3;
                    columnScope.getClass();
                    // The body runs only when shouldExecute allows it, based on bit 1 of the flags
                    // and on whether the 0x11 bits differ from 16. Otherwise the group is skipped
                    // and its previous output stays.
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        // Emits a row node: take the measure policy, key hash, locals and
                        // materialized modifier, then create the node on first insertion or reuse
                        // it, and set each property. The matching end(true) closes the node.
                        RowMeasure rowMeasure = RowPolicies.rowPolicy(LayoutArrangements.rowStart, LayoutConstants.centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ExploreHomeUiTestTags locals = composer.currentLocals();
                        UiModifier rowModifier = ComposeUtils.materialize(composer, modifier);
                        NodeFactory nodeFactory = UiNodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The setters run in a fixed order: measure policy, locals, key hash, then
                        // applyNode, then the modifier. The column below repeats this order
                        // through setKeyHashAndApply.
                        NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                        NodeUpdater.update(setMeasurePolicy, composer, rowMeasure);
                        NodeSetter setLocals = UiNodeSetters.setLocals;
                        NodeUpdater.update(setLocals, composer, locals);
                        NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
                        NodeUpdater.update(setKeyHash, composer, keyHash);
                        NodeAction applyNode = UiNodeSetters.applyNode;
                        NodeUpdater.apply(applyNode, composer);
                        NodeSetter setModifier = UiNodeSetters.setModifier;
                        NodeUpdater.update(setModifier, composer, rowModifier);
                        ImageRequester images = ComposeUtils.imageLoader(context);
                        String joinedAt = head.joinedAt;
                        String status = head.status;
                        // Logo image, clipped to the theme's image shape at 52 dp, with the head
                        // name as its description.
                        ComposableHelpers.image(images.request(head.logo), head.name,
                                DrawHelpers.clip(SizeModifiers.size(modifier, 52.0F), ShapeTheme.SHAPES.imageShape), null,
                                composer, 0);
                        Spacers.spacer(composer, SizeModifiers.size(modifier, 10.0F));
                        // A nested column inside the row holds the name and the optional subtitle;
                        // it is built with the same node sequence as the row.
                        ColumnMeasure columnMeasure = ColumnPolicies.columnPolicy(LayoutArrangements.columnTop,
                                LayoutConstants.start, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ExploreHomeUiTestTags columnLocals = composer.currentLocals();
                        UiModifier columnModifier = ComposeUtils.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.update(setMeasurePolicy, composer, columnMeasure);
                        NodeUpdater.update(setLocals, composer, columnLocals);
                        ComposeInlines.setKeyHashAndApply(columnKeyHash, composer, setKeyHash, composer, applyNode);
                        NodeUpdater.update(setModifier, composer, columnModifier);
                        LocalKey typographyKey = TypographyLocals.localTypography;
                        Texts.text(head.name, null, 0L, 0L, TextWeight.emphasized, 0L, null, null, 0L, 0, false, 0, 0,
                                ((TypographyStyles) composer.consume(typographyKey)).titleStyle, composer, 1572864, 0,
                                131006);
                        // The subtitle is shown only when non-empty. The else branch emits an
                        // empty group with its own key so the slot layout stays consistent. A null
                        // subtitle would throw on length.
                        if (head.subtitle.length() > 0) {
                            composer.startGroup(106186379);
                            Texts.text(head.subtitle, null, ((AppColors) composer.consume(ColorLocals.localColors)).mutedColor,
                                    0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    ((TypographyStyles) composer.consume(typographyKey)).captionStyle, composer, 0, 0,
                                    131066);
                            composer.end(false);
                        } else {
                            composer.startGroup(106440083);
                            composer.end(false);
                        }
                        // The first end(true) closes the column and the second closes the row.
                        // After that the badge and labeled values stack below the row in the
                        // caller's column scope.
                        composer.end(true);
                        composer.end(true);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
                        // A status of exactly "active" gives the working label and active color.
                        // Any other value gives the stopped label and muted color.
                        String statusLabel = StringResources.string(
                                UiKit.areEqual(status, "active") ? R.string.cl_working : R.string.cl_stopped, composer);
                        long statusColor;
                        if (UiKit.areEqual(status, "active")) {
                            // Each branch opens a group with a different key, and the single end
                            // after the if closes whichever one was opened.
                            composer.startGroup(-431950276);
                            statusColor = ((AppColors) composer.consume(ColorLocals.localColors)).activeColor;
                        } else {
                            composer.startGroup(-431949443);
                            statusColor = ((AppColors) composer.consume(ColorLocals.localColors)).mutedColor;
                        }
                        composer.end(false);
                        UiKit.statusBadge(statusLabel, statusColor, composer, 0);
                        String ownerPhone = head.ownerPhone;
                        // An empty phone is turned into null, so the next check handles empty and
                        // missing phones the same way and shows nothing for either.
                        if (ownerPhone == null || ownerPhone.length() <= 0) {
                            ownerPhone = null;
                        }
                        if (ownerPhone == null) {
                            composer.startGroup(-505446555);
                            composer.end(false);
                        } else {
                            // groupedSpacer is given the group key; the end call after the labeled
                            // value closes that group, which mirrors the empty group in the other
                            // branch.
                            SpacerGroups.groupedSpacer(composer, -505446554, emptyModifier, 8.0F, composer);
                            UiKit.labeledValue(StringResources.string(R.string.cd_owner_phone, composer), ownerPhone, 0L,
                                    composer, 0);
                            composer.end(false);
                        }
                        // Only the first 10 characters of joinedAt are shown. A 24-character
                        // timestamp string, for example, shows its leading 10. A null joinedAt
                        // would throw on length.
                        if (joinedAt.length() > 0) {
                            composer.startGroup(-505269079);
                            UiKit.labeledValue(StringResources.string(R.string.cd_joined, composer),
                                    StringExtensions.take(10, joinedAt), 0L, composer, 0);
                            composer.end(false);
                        } else {
                            composer.startGroup(-505172979);
                            composer.end(false);
                        }
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 10.0F));
                        // The click lambda is rebuilt when the callback, the action scope or the
                        // head changes, so a click always acts on the current head.
                        boolean clickChanged = composer.changed(onToggle) | composer.changedInstance(actionScope)
                                | composer.changedInstance(head);
                        Object onClickValue = composer.getRemembered();
                        if (clickChanged || onClickValue == empty) {
                            onClickValue = new HeadClickLambda(onToggle, actionScope, head, 4);
                            composer.updateRemembered(onClickValue);
                        }
                        // Full-width outlined button that uses the remembered click lambda and the
                        // shared action content.
                        Buttons.outlined((NoArgFunction) onClickValue, SizeModifiers.fillMaxWidth(modifier, 1.0F), false,
                                null, HeadComposables.actionContent, composer, 24624, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Case 3 captures: the merchant, a function mapping its logo to a URL string,
                    // and the primary and secondary button actions.
                    RepMerchant merchant = (RepMerchant) this.first;
                    SingleArgFunction logoUrlOf = (SingleArgFunction) this.second;
                    NoArgFunction onPrimaryAction = (NoArgFunction) this.third;
                    NoArgFunction onSecondaryAction = (NoArgFunction) this.fourth;
                    ColumnScopeReceiver columnScope = (ColumnScopeReceiver) obj;
                    GroupComposer composer = (GroupComposer) obj2;
                    int changedFlags = (Integer) obj3;
                    columnScope.getClass();
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        RowMeasure rowMeasure = RowPolicies.rowPolicy(LayoutArrangements.rowStart, LayoutConstants.centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ExploreHomeUiTestTags locals = composer.currentLocals();
                        UiModifier rowModifier = ComposeUtils.materialize(composer, modifier);
                        NodeFactory nodeFactory = UiNodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                        NodeUpdater.update(setMeasurePolicy, composer, rowMeasure);
                        NodeSetter setLocals = UiNodeSetters.setLocals;
                        NodeUpdater.update(setLocals, composer, locals);
                        NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
                        NodeUpdater.update(setKeyHash, composer, keyHash);
                        NodeAction applyNode = UiNodeSetters.applyNode;
                        NodeUpdater.apply(applyNode, composer);
                        NodeSetter setModifier = UiNodeSetters.setModifier;
                        NodeUpdater.update(setModifier, composer, rowModifier);
                        String status = merchant.status;
                        int activated = merchant.activatedCount;
                        // The image takes whatever string logoUrlOf returns for merchant.logo. The
                        // size is 46 dp, slightly smaller than the head card's logo.
                        ComposableHelpers.image((String) logoUrlOf.invoke(merchant.logo), merchant.name,
                                DrawHelpers.clip(SizeModifiers.size(modifier, 46.0F), ShapeTheme.SHAPES.imageShape), null,
                                composer, 0);
                        Spacers.spacer(composer, SizeModifiers.size(modifier, 10.0F));
                        // The info column takes 72% of the row width, which leaves room for the
                        // spacer that fills the rest after the column closes.
                        UiModifier infoWidth = SizeModifiers.fillMaxWidth(modifier, 0.72F);
                        ColumnMeasure columnMeasure = ColumnPolicies.columnPolicy(LayoutArrangements.columnTop,
                                LayoutConstants.start, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ExploreHomeUiTestTags columnLocals = composer.currentLocals();
                        UiModifier columnModifier = ComposeUtils.materialize(composer, infoWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.update(setMeasurePolicy, composer, columnMeasure);
                        NodeUpdater.update(setLocals, composer, columnLocals);
                        ComposeInlines.setKeyHashAndApply(columnKeyHash, composer, setKeyHash, composer, applyNode);
                        NodeUpdater.update(setModifier, composer, columnModifier);
                        LocalKey typographyKey = TypographyLocals.localTypography;
                        Texts.text(merchant.name, null, 0L, 0L, TextWeight.emphasized, 0L, null, null, 0L, 2, false, 1, 0,
                                ((TypographyStyles) composer.consume(typographyKey)).bodyStyle, composer, 1572864, 24960,
                                110526);
                        // Same subtitle pattern as the head card: text when non-empty, otherwise
                        // an empty group with a distinct key.
                        if (merchant.subtitle.length() > 0) {
                            composer.startGroup(166292662);
                            Texts.text(merchant.subtitle, null,
                                    ((AppColors) composer.consume(ColorLocals.localColors)).mutedColor, 0L, null, 0L, null,
                                    null, 0L, 0, false, 0, 0,
                                    ((TypographyStyles) composer.consume(typographyKey)).captionStyle, composer, 0, 0,
                                    131066);
                            composer.end(false);
                        } else {
                            composer.startGroup(166520419);
                            composer.end(false);
                        }
                        // Closes the info column. The fill-width spacer is still inside the row,
                        // which the next end(true) then closes.
                        composer.end(true);
                        Spacers.spacer(composer, SizeModifiers.fillMaxWidth(modifier, 1.0F));
                        composer.end(true);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
                        // Full-width status row with spaced arrangement and top alignment; it
                        // holds only the status badge.
                        UiModifier statusRowWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        HorizontalArrangement rowSpaced = LayoutArrangements.rowSpaced;
                        VerticalAlignment top = LayoutConstants.top;
                        RowMeasure statusRowMeasure = RowPolicies.rowPolicy(rowSpaced, top, composer, 6);
                        int statusKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ExploreHomeUiTestTags statusLocals = composer.currentLocals();
                        UiModifier statusModifier = ComposeUtils.materialize(composer, statusRowWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.update(setMeasurePolicy, composer, statusRowMeasure);
                        NodeUpdater.update(setLocals, composer, statusLocals);
                        ComposeInlines.setKeyHashAndApply(statusKeyHash, composer, setKeyHash, composer, applyNode);
                        NodeUpdater.update(setModifier, composer, statusModifier);
                        String statusLabel = StringResources.string(
                                UiKit.areEqual(status, "active") ? R.string.cl_working : R.string.cl_stopped, composer);
                        // colorsKey is assigned in both branches. The activation text and progress
                        // bar further down read colors through it, so it must be set on every
                        // path.
                        LocalKey colorsKey;
                        long statusColor;
                        if (UiKit.areEqual(status, "active")) {
                            composer.startGroup(782482439);
                            colorsKey = ColorLocals.localColors;
                            statusColor = ((AppColors) composer.consume(colorsKey)).activeColor;
                        } else {
                            composer.startGroup(782483272);
                            colorsKey = ColorLocals.localColors;
                            statusColor = ((AppColors) composer.consume(colorsKey)).mutedColor;
                        }
                        composer.end(false);
                        UiKit.statusBadge(statusLabel, statusColor, composer, 0);
                        composer.end(true);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
                        DrawHelpers.divider(null, 0.0F, 0L, composer, 0);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
                        // Two sections, each with a MerchantSectionLambda over the same merchant
                        // but different kinds (0 then 1), separated by a 6 dp spacer.
                        UiKit.section(null, ComposableHelpers.composableLambda(-1900219561,
                                new MerchantSectionLambda(merchant, 0), composer), composer, 48);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 6.0F));
                        UiKit.section(null, ComposableHelpers.composableLambda(-504838642,
                                new MerchantSectionLambda(merchant, 1), composer), composer, 48);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
                        UiModifier buttonRowWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        // Button row with 8 dp spacing. Each button gets weight 1, so the two
                        // split the remaining width equally.
                        RowMeasure buttonRowMeasure = RowPolicies.rowPolicy(
                                new SpacedArrangement(8.0F, new SpacingAlignLambda(8)), top, composer, 6);
                        int buttonKeyHash = Long.hashCode(composer.compoundKeyHash);
                        ExploreHomeUiTestTags buttonLocals = composer.currentLocals();
                        UiModifier buttonRowModifier = ComposeUtils.materialize(composer, buttonRowWidth);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.update(setMeasurePolicy, composer, buttonRowMeasure);
                        NodeUpdater.update(setLocals, composer, buttonLocals);
                        ComposeInlines.setKeyHashAndApply(buttonKeyHash, composer, setKeyHash, composer, applyNode);
                        NodeUpdater.update(setModifier, composer, buttonRowModifier);
                        Buttons.filled(onPrimaryAction, RowScopeHelper.weight(rowScope, modifier, 1.0F), false, null,
                                ComposableHelpers.primaryActionContent, composer, 196608, 28);
                        Buttons.outlined(onSecondaryAction, RowScopeHelper.weight(rowScope, modifier, 1.0F), false, null,
                                ComposableHelpers.secondaryActionContent, composer, 24576, 12);
                        composer.end(true);
                        // The target is cast to int before the comparisons, and the text and
                        // progress bar use that int value.
                        int target = (int) merchant.activationTarget;
                        // Progress shows only for a target above 1 that is not yet reached. For
                        // example, 3 activated out of 10 formats "3" and "10" into the activation
                        // string and fills the bar to 0.3. A target of 1 or less, or 10 of 10,
                        // gives the empty group below.
                        if (target > 1 && activated < target) {
                            SpacerGroups.groupedSpacer(composer, 1573994594, emptyModifier, 8.0F, composer);
                            Texts.text(StringResources.formatted(R.string.cl_activation,
                                    new Object[]{String.valueOf(activated), String.valueOf(target)}, composer),
                                    null, ((AppColors) composer.consume(colorsKey)).mutedColor, 0L, null, 0L, null, null,
                                    0L, 0, false, 0, 0,
                                    ((TypographyStyles) composer.consume(typographyKey)).captionStyle, composer, 0, 0,
                                    131066);
                            Spacers.spacer(composer, SizeModifiers.height(modifier, 4.0F));
                            // The float cast keeps the ratio fractional; integer division would
                            // give 0 for every unfinished target.
                            UiKit.progressBar((float) activated / target,
                                    ((AppColors) composer.consume(colorsKey)).progressColor, composer, 0);
                            // Closes the group opened by groupedSpacer and returns at once, so the
                            // empty-group branch below runs only when no progress is shown.
                            composer.end(false);
                            return unit;
                        }
                        composer.startGroup(1574543325);
                        composer.end(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Case 4 captures: the label provider, the owner, the field's inner content
                    // and the click handler.
                    SuspendFunction2 labelFn = (SuspendFunction2) this.first;
                    FieldOwner owner = (FieldOwner) this.second;
                    ThreeArgFunction content = (ThreeArgFunction) this.third;
                    NoArgFunction onClick = (NoArgFunction) this.fourth;
                    FieldContentScope fieldScope = (FieldContentScope) obj;
                    GroupComposer composer = (GroupComposer) obj2;
                    int changedFlags = (Integer) obj3;
                    // If neither of the bits in 6 is set yet, the field scope's own change state
                    // is folded in: 4 when it changed, 2 when not.
                    if ((changedFlags & 6) == 0) {
                        changedFlags |= composer.changed(fieldScope) ? 4 : 2;
                    }
                    // Runs the body unless the 0x13 bits equal 18, which is the pattern of an
                    // unchanged scope (2) plus bit 16 with bit 1 clear.
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
                        // The label comes from calling the label provider with the composer and 0,
                        // so it is read fresh on each pass.
                        String label = (String) labelFn.invoke(composer, 0);
                        // A blank label is passed to Failures.illegalArgument with a message.
                        if (StringExtensions.isBlank(label)) {
                            Failures.illegalArgument("Label must not be blank");
                        }
                        // getClass makes a null owner fail with a NullPointerException before
                        // rendering.
                        owner.getClass();
                        // Shifting moves the scope bits into the position render expects. For
                        // example, flags 4 shifted left by 9 give 2048 (0x800), which the mask
                        // 0x1c00 keeps.
                        LabeledFields.DEFAULT.render(label, Boolean.TRUE, fieldScope, content, onClick, composer,
                                changedFlags << 9 & 0x1c00);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Case 5 captures: the menu view model, the list whose emptiness picks the
                    // empty message, the add action, and the context for category images.
                    MenuViewModel viewModel = (MenuViewModel) this.first;
                    List list = (List) this.second;
                    NoArgFunction onAdd = (NoArgFunction) this.third;
                    Context context = (Context) this.fourth;
                    ColumnScopeReceiver columnScope = (ColumnScopeReceiver) obj;
                    GroupComposer composer = (GroupComposer) obj2;
                    int changedFlags = (Integer) obj3;
                    columnScope.getClass();
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                        String title;
                        // A non-blank merchant name gives a formatted title with that name.
                        // Otherwise groupString emits the plain items title inside its own group.
                        if (!StringExtensions.isBlank((String) viewModel.merchantName.getValue())) {
                            composer.startGroup(809719517);
                            title = StringResources.formatted(R.string.mn_items_of,
                                    new Object[]{viewModel.merchantName.getValue()}, composer);
                            composer.end(false);
                        } else {
                            title = ComposeInlines.groupString(composer, 809809169, R.string.mn_items, composer, false);
                        }
                        UiKit.sectionHeader(0, 0, composer, title, StringResources.string(R.string.mn_hint, composer));
                        UiModifier buttonRowWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        RowMeasure buttonRowMeasure = RowPolicies.rowPolicy(
                                new SpacedArrangement(8.0F, new SpacingAlignLambda(8)), LayoutConstants.top, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ExploreHomeUiTestTags locals = composer.currentLocals();
                        UiModifier rowModifier = ComposeUtils.materialize(composer, buttonRowWidth);
                        NodeFactory nodeFactory = UiNodeSetters.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.update(UiNodeSetters.setMeasurePolicy, composer, buttonRowMeasure);
                        NodeUpdater.update(UiNodeSetters.setLocals, composer, locals);
                        NodeUpdater.update(UiNodeSetters.setKeyHash, composer, keyHash);
                        NodeUpdater.apply(UiNodeSetters.applyNode, composer);
                        NodeUpdater.update(UiNodeSetters.setModifier, composer, rowModifier);
                        // Refresh is enabled only while the view model's loading value is false.
                        boolean refreshEnabled = !(Boolean) viewModel.loading.getValue();
                        UiModifier refreshModifier = RowScopeHelper.weight(rowScope, modifier, 1.0F);
                        // The refresh lambda, kind 3 over the view model, is rebuilt only when the
                        // view model instance changes.
                        boolean modelChanged = composer.changedInstance(viewModel);
                        Object onRefresh = composer.getRemembered();
                        if (modelChanged || onRefresh == empty) {
                            onRefresh = new MenuViewModelLambda(viewModel, 3);
                            composer.updateRemembered(onRefresh);
                        }
                        Buttons.filled((NoArgFunction) onRefresh, refreshModifier, refreshEnabled, null,
                                MenuComposables.refreshContent, composer, 196608, 24);
                        Buttons.outlined(onAdd, RowScopeHelper.weight(rowScope, modifier, 1.0F), false, null,
                                MenuComposables.addContent, composer, 24576, 12);
                        composer.end(true);
                        Spacers.spacer(composer, SizeModifiers.height(modifier, 12.0F));
                        // The emptiness check uses the captured list, while the rows below iterate
                        // the view model's categories or the selected category's items.
                        if (list.isEmpty()) {
                            composer.startGroup(811470552);
                            UiKit.emptyMessage(StringResources.string(R.string.mn_empty, composer), null, null, composer, 0,
                                    14);
                            composer.end(false);
                        } else {
                            // The empty group comes before the category content, so this branch
                            // keeps a group at the same position as the empty-message branch.
                            composer.startGroup(811557042);
                            composer.end(false);
                            // No selected category shows the category list. A selected one shows a
                            // back button and that category's items.
                            MenuCategory selected = (MenuCategory) viewModel.selectedCategory.getValue();
                            if (selected == null) {
                                composer.startGroup(812212444);
                                for (MenuCategory category : (List<MenuCategory>) viewModel.categories.getValue()) {
                                    UiModifier rowWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                                    ShapeSet shapes = ShapeTheme.SHAPES;
                                    UiModifier clipped = DrawHelpers.clip(rowWidth, shapes.rowShape);
                                    // Inside the loop each category gets its own remembered click
                                    // lambda, kind 27 over the view model and the category,
                                    // rebuilt when either changes.
                                    boolean clickChanged = composer.changedInstance(viewModel)
                                            | composer.changedInstance(category);
                                    Object onCategoryClick = composer.getRemembered();
                                    if (clickChanged || onCategoryClick == empty) {
                                        onCategoryClick = new CategoryClickLambda(27, viewModel, category);
                                        composer.updateRemembered(onCategoryClick);
                                    }
                                    // The clickable sits inside the padding, so the 6 dp padding
                                    // is part of the tap area and the clip sets the shape of the
                                    // clickable region.
                                    UiModifier rowPadded = PaddingModifiers.padding(
                                            ComposeUtils.clickable(clipped, false, null, (NoArgFunction) onCategoryClick, 15),
                                            0.0F, 6.0F, 1);
                                    RowMeasure categoryMeasure = RowPolicies.rowPolicy(LayoutArrangements.rowStart,
                                            LayoutConstants.centerVertically, composer, 48);
                                    int categoryKeyHash = Long.hashCode(composer.compoundKeyHash);
                                    ExploreHomeUiTestTags categoryLocals = composer.currentLocals();
                                    UiModifier categoryModifier = ComposeUtils.materialize(composer, rowPadded);
                                    NodeFactory categoryNodeFactory = UiNodeSetters.constructor;
                                    composer.startReusableNode();
                                    if (composer.inserting) {
                                        composer.createNode(categoryNodeFactory);
                                    } else {
                                        composer.useNode();
                                    }
                                    NodeUpdater.update(UiNodeSetters.setMeasurePolicy, composer, categoryMeasure);
                                    NodeUpdater.update(UiNodeSetters.setLocals, composer, categoryLocals);
                                    NodeUpdater.update(UiNodeSetters.setKeyHash, composer, categoryKeyHash);
                                    NodeUpdater.apply(UiNodeSetters.applyNode, composer);
                                    NodeUpdater.update(UiNodeSetters.setModifier, composer, categoryModifier);
                                    ComposableHelpers.image(ComposeUtils.imageLoader(context).request(category.image),
                                            category.name,
                                            DrawHelpers.clip(SizeModifiers.size(modifier, 56.0F), shapes.imageShape), null,
                                            composer, 0);
                                    Spacers.spacer(composer, SizeModifiers.width(modifier, 10.0F));
                                    // The weighted name fills the free width, which pushes the
                                    // item count to the row's end.
                                    WeightElement weight = new WeightElement(1.0F, true);
                                    LocalKey typographyKey = TypographyLocals.localTypography;
                                    Texts.text(category.name, weight, 0L, 0L, TextWeight.emphasized, 0L, null, null, 0L, 0, false, 0, 0,
                                            ((TypographyStyles) composer.consume(typographyKey)).labelStyle, composer,
                                            1572864, 0, 131004);
                                    // Shows the number of items in the category as plain text.
                                    Texts.text(String.valueOf(category.items.size()), null,
                                            ((AppColors) composer.consume(ColorLocals.localColors)).mutedColor, 0L, null, 0L,
                                            null, null, 0L, 0, false, 0, 0,
                                            ((TypographyStyles) composer.consume(typographyKey)).bodyStyle, composer, 0, 0,
                                            131066);
                                    // Closes the category row; a divider follows every category,
                                    // including the last.
                                    composer.end(true);
                                    DrawHelpers.divider(null, 0.0F, 0L, composer, 0);
                                }
                                composer.end(false);
                            } else {
                                composer.startGroup(813390785);
                                boolean backChanged = composer.changedInstance(viewModel);
                                Object onBack = composer.getRemembered();
                                if (backChanged || onBack == empty) {
                                    // The back lambda, kind 4 over the view model, is rebuilt only
                                    // when the view model instance changes.
                                    onBack = new MenuViewModelLambda(viewModel, 4);
                                    composer.updateRemembered(onBack);
                                }
                                Buttons.textButton((NoArgFunction) onBack, null, false, null, MenuComposables.backContent,
                                        composer, 24576, 14);
                                Texts.text(selected.name, null, 0L, 0L, TextWeight.emphasized, 0L, null, null, 0L, 0, false,
                                        0, 0,
                                        ((TypographyStyles) composer.consume(TypographyLocals.localTypography)).titleStyle,
                                        composer, 1572864, 0, 131006);
                                Spacers.spacer(composer, SizeModifiers.height(modifier, 6.0F));
                                // One row per item in the selected category; each row gets the
                                // view model as well.
                                Iterator iterator = selected.items.iterator();
                                while (iterator.hasNext()) {
                                    MenuItemRows.row((MenuItem) iterator.next(), viewModel, composer, 64);
                                }
                                composer.end(false);
                            }
                            // Bottom spacer, added in both the list and the detail view but not
                            // after the empty message.
                            Spacers.spacer(composer, SizeModifiers.height(modifier, 24.0F));
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Default case captures: the cursor color, the focus state, the text value and
                    // the text layout state. The first argument is the modifier to decorate.
                    ColorHolder cursorColor = (ColorHolder) this.first;
                    FocusStateHolder focusState = (FocusStateHolder) this.second;
                    TextValue textValue = (TextValue) this.third;
                    long selection = textValue.selection;
                    TextLayoutState layoutState = (TextLayoutState) this.fourth;
                    UiModifier baseModifier = (UiModifier) obj;
                    GroupComposer composer = (GroupComposer) obj2;
                    ((Integer) obj3).getClass();
                    composer.startGroup(-84507373);
                    // The cursor animation is rebuilt whenever the platform cursor flag changes,
                    // so it always follows the current flag.
                    boolean cursorFlag = (Boolean) composer.consume(PlatformLocals.localCursorFlag);
                    boolean flagChanged = composer.changedBoolean(cursorFlag);
                    Object animationValue = composer.getRemembered();
                    if (flagChanged || animationValue == empty) {
                        animationValue = new CursorAnimation(cursorFlag);
                        composer.updateRemembered(animationValue);
                    }
                    CursorAnimation animation = (CursorAnimation) animationValue;
                    // 16 is the packed value of an unspecified color.
                    boolean colorSpecified = cursorColor.value != 16L;
                    // The cursor is drawn only when all four hold: the window is focused, the
                    // field's focus is active, the selection is collapsed to a caret, and a color
                    // is given.
                    if ((Boolean) ((WindowInfoState) composer.consume(PlatformLocals.localWindowInfo)).focused.getValue()
                            && focusState.isActive() && SelectionRange.isCollapsed(selection) && colorSpecified) {
                        composer.startGroup(-707487962);
                        AnnotatedText text = textValue.text;
                        SelectionRange range = new SelectionRange(selection);
                        boolean animationChanged = composer.changedInstance(animation);
                        Object blinkEffect = composer.getRemembered();
                        if (animationChanged || blinkEffect == empty) {
                            // The blink effect is registered keyed on the text and the selection
                            // range. The lambda itself is rebuilt only when the animation instance
                            // changes.
                            blinkEffect = new BlinkEffectLambda(animation, null, 21);
                            composer.updateRemembered(blinkEffect);
                        }
                        Effects.launchedEffect(text, range, (SuspendFunction2) blinkEffect, composer);
                        // The draw lambda reads the animation, the layout, the text, the focus and
                        // the color, so a change in any of them rebuilds it.
                        boolean drawChanged = composer.changedInstance(animation) | composer.changedInstance(layoutState)
                                | composer.changed(textValue) | composer.changedInstance(focusState)
                                | composer.changed(cursorColor);
                        Object draw = composer.getRemembered();
                        if (drawChanged || draw == empty) {
                            draw = new CursorDrawLambda(animation, layoutState, textValue, focusState, cursorColor, 3);
                            composer.updateRemembered(draw);
                        }
                        // Adds the cursor drawing to the incoming modifier. When the conditions
                        // fail, modifier keeps its initial empty value and that is what gets
                        // returned.
                        modifier = LayoutArrangements.drawWith(baseModifier, (SingleArgFunction) draw);
                        composer.end(false);
                    } else {
                        composer.startGroup(-705473241);
                        composer.end(false);
                    }
                    // Closes the outer group opened at the start of this case, after whichever
                    // inner branch ran.
                    composer.end(false);
                    return modifier;
                }
        }
    }
}
