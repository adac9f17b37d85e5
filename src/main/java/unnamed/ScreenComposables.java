/*
 * Supplies several Compose screen bodies and modifier builders behind one three-argument function,
 * picking the behaviour from the kind integer fixed at construction. The two captured objects,
 * primary and secondary, are cast to whatever the chosen branch expects, and p0 to p2 carry the
 * call's own arguments. Kinds 0, 1, 3, 4, 5 and 6 draw content from a scope, a UiComposer and
 * change flags, or skip when the composer allows. Kinds 7 and 8 and the default branch return a
 * modifier or apply a font span instead. Every branch reads remembered values in a fixed order, so
 * each composition must call them the same way.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.rahalgo.rep.staging.R;
import com.rahalgo.shared.model.IncentiveEntry;
import com.rahalgo.shared.model.IncentivesPayload;
import com.rahalgo.shared.model.Standing;
import com.rahalgo.shared.model.TargetLevel;
import com.rahalgo.shared.rep.Division;
import com.rahalgo.shared.rep.RepCategory;
import com.rahalgo.shared.rep.RepMe;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Composable screen bodies and modifier factories, selected by kind.
public final class ScreenComposables implements ThreeArgFunction {
    /**
     * Selects the branch in invoke. Values 0 to 8 have their own cases, and any other value falls
     * through to the pointer-input modifier branch at the end.
     */
    public final int kind;
    /**
     * Its meaning depends on kind. It may be a form state, a rep profile, a callback, a payload, a
     * Context, a page, a Spannable or a listener. A value whose type does not match the kind's
     * cast fails with ClassCastException when invoke runs.
     */
    public final Object primary;
    /**
     * The second captured object, read and cast by each branch the same way as primary.
     */
    public final Object secondary;

    /**
     * A general constructor. The caller must pair kind with primary and secondary objects of the
     * types that kind's branch casts to.
     */
    public ScreenComposables(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Fixes kind at 7. Note the crossed storage: offsetSource goes into secondary and applyOffset
     * into primary, and case 7 reads them back the same crossed way.
     */
    public ScreenComposables(Callback0 offsetSource, Callback1 applyOffset) {
        kind = 7;
        this.secondary = offsetSource;
        this.primary = applyOffset;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // The sentinel that rememberedValue returns for a slot that has never been filled. Every
        // remember step below compares against it before building and storing a new value.
        EmptyMarker empty = ComposerDefaults.EMPTY;
        ModifierRoot companion = ModifierRoot.INSTANCE;
        UnitResult unit = UnitResult.INSTANCE;
        switch (kind) {
            case 0: {
                final AddClientForm addClientState = (AddClientForm) primary;
                final Callback0 onPickPoint = (Callback0) secondary;
                final ColumnContentScope contentPadding = (ColumnContentScope) p0;
                final UiComposer composer = (UiComposer) p1;
                final int flags = (Integer) p2;
                // getClass() is called only to force a NullPointerException if the scope argument
                // is null.
                contentPadding.getClass();
                // Draws the form unless shouldExecute says the call can be skipped, in which case
                // skipToGroupEnd runs instead. For example, flags 0x10 gives (flags & 0x11) == 16,
                // which passes false with flags & 1 equal to 0, while flags 0x11 gives 17, which
                // passes true and 1.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    UiKit.screenHeader(0, 0, composer, StringResources.get(R.string.nav_add_client, composer), StringResources.get(R.string.ac_title_hint, composer));

                    Widgets.spacer(composer, Sizing.height(companion, 12.0F));

                    final String governorateLabel = StringResources.get(R.string.ac_governorate, composer);
                    final String governoratePlaceholder = StringResources.get(R.string.ac_pick_governorate, composer);
                    // These are local aliases for the form's mutable values. Each one is read
                    // through getValue() at the point of use, so every read sees the current
                    // state.
                    final MutableValue governorates = addClientState.governorates;
                    final MutableValue error = addClientState.error;
                    final MutableValue password = addClientState.password;
                    final MutableValue point = addClientState.point;
                    final MutableValue area = addClientState.area;
                    final MutableValue phone = addClientState.phone;
                    final MutableValue ownerName = addClientState.ownerName;
                    final MutableValue storeName = addClientState.storeName;
                    final MutableValue categoryId = addClientState.categoryId;
                    final MutableValue governorateId = addClientState.governorateId;
                    final MutableValue pointText = addClientState.pointText;
                    final MutableValue districts = addClientState.districts;
                    // A linear search for the first governorate whose id equals the picked
                    // governorateId. If nothing matches, next stays null and the field gets null
                    // as its selected text.
                    Iterator it = ((List)governorates.getValue()).iterator();
                    Object next = null;
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object candidate = it.next();
                        if (UiKit.areEqual(((Division)candidate).id, governorateId.getValue())) {
                            next = candidate;
                            break;
                        }
                    }
                    // The picker's content comes from AddClientPickers index 0. Indices 1 and 2
                    // below serve the district and the category.
                    Pickers.selectionField(governorateLabel, governoratePlaceholder, next != null ? ((Division)next).name : null, Lambdas.composable(-1762915412, new AddClientPickers(addClientState, 0), composer), composer, 3072);

                    Widgets.spacer(composer, Sizing.height(companion, 10.0F));

                    final String districtLabel = StringResources.get(R.string.ac_district, composer);
                    // The placeholder changes to the "after governorate" text while governorateId
                    // is an empty string. This requires the value to be a non-null String, or the
                    // cast or length() call fails.
                    final String districtPlaceholder = StringResources.get(((String)governorateId.getValue()).length() == 0 ? R.string.ac_district_after_gov : R.string.ac_pick_district, composer);
                    Iterator districtIt = ((List)districts.getValue()).iterator();
                    Object selectedDistrict = null;
                    while (true) {
                        if (!districtIt.hasNext()) {
                            break;
                        }
                        Object candidate = districtIt.next();
                        // Districts match against addClientState.districtId() rather than a
                        // MutableValue alias, unlike governorate and category.
                        if (UiKit.areEqual(((Division)candidate).id, addClientState.districtId())) {
                            selectedDistrict = candidate;
                            break;
                        }
                    }
                    Pickers.selectionField(districtLabel, districtPlaceholder, selectedDistrict != null ? ((Division)selectedDistrict).name : null, Lambdas.composable(-1354622109, new AddClientPickers(addClientState, 1), composer), composer, 3072);

                    Widgets.spacer(composer, Sizing.height(companion, 12.0F));

                    final String categoryLabel = StringResources.get(R.string.ac_category, composer);
                    final String categoryPlaceholder = StringResources.get(R.string.ac_pick_category, composer);
                    Iterator categoryIt = ((List)addClientState.categories.getValue()).iterator();
                    Object selectedCategory = null;
                    while (true) {
                        if (!categoryIt.hasNext()) {
                            break;
                        }
                        Object candidate = categoryIt.next();
                        // Categories match on RepCategory ids against categoryId. The list comes
                        // straight from addClientState.categories, not from an alias above.
                        if (UiKit.areEqual(((RepCategory)candidate).id, categoryId.getValue())) {
                            selectedCategory = candidate;
                            break;
                        }
                    }
                    Pickers.selectionField(categoryLabel, categoryPlaceholder, selectedCategory != null ? ((RepCategory)selectedCategory).name : null, Lambdas.composable(1978719972, new AddClientPickers(addClientState, 2), composer), composer, 3072);

                    Widgets.spacer(composer, Sizing.height(companion, 12.0F));

                    final String storeNameValue = (String)storeName.getValue();
                    final UiModifier storeNameModifier = Sizing.fillMaxWidth(companion, 1.0F);
                    // This is the remember pattern used for each text field. The setter is rebuilt
                    // only when the addClientState instance changes or the slot is empty, and is
                    // otherwise reused. Setter indices are 0 store name, 1 owner, 2 phone, 3 area
                    // and 4 password.
                    final boolean storeNameChanged = composer.changedInstance(addClientState);
                    Object onStoreNameChange = composer.rememberedValue();
                    if (storeNameChanged || onStoreNameChange == empty) {
                        onStoreNameChange = new AddClientFieldSetter(addClientState, 0);
                        composer.updateRememberedValue(onStoreNameChange);
                    }
                    TextFields.outlined(storeNameValue, (Callback1) onStoreNameChange, storeNameModifier, false, false, null, ComposeSupport.storeNameLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                    Widgets.spacer(composer, Sizing.height(companion, 8.0F));

                    final String ownerNameValue = (String)ownerName.getValue();
                    final UiModifier ownerNameModifier = Sizing.fillMaxWidth(companion, 1.0F);
                    final boolean ownerNameChanged = composer.changedInstance(addClientState);
                    Object onOwnerNameChange = composer.rememberedValue();
                    if (ownerNameChanged || onOwnerNameChange == empty) {
                        onOwnerNameChange = new AddClientFieldSetter(addClientState, 1);
                        composer.updateRememberedValue(onOwnerNameChange);
                    }
                    TextFields.outlined(ownerNameValue, (Callback1) onOwnerNameChange, ownerNameModifier, false, false, null, ComposeSupport.ownerLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                    Widgets.spacer(composer, Sizing.height(companion, 8.0F));

                    final String phoneValue = (String)phone.getValue();
                    final boolean phoneChanged = composer.changedInstance(addClientState);
                    Object onPhoneChange = composer.rememberedValue();
                    if (phoneChanged || onPhoneChange == empty) {
                        onPhoneChange = new AddClientFieldSetter(addClientState, 2);
                        composer.updateRememberedValue(onPhoneChange);
                    }
                    // The phone field gets !isSaving() as its enabled argument, so it locks while
                    // a save is in progress.
                    InputFields.phoneField(phoneValue, (Callback1) onPhoneChange, !addClientState.isSaving(), 0, false, null, composer, 0, 56);
                    Widgets.spacer(composer, Sizing.height(companion, 8.0F));

                    final String areaValue = (String)area.getValue();
                    final UiModifier areaModifier = Sizing.fillMaxWidth(companion, 1.0F);
                    final boolean areaChanged = composer.changedInstance(addClientState);
                    Object onAreaChange = composer.rememberedValue();
                    if (areaChanged || onAreaChange == empty) {
                        onAreaChange = new AddClientFieldSetter(addClientState, 3);
                        composer.updateRememberedValue(onAreaChange);
                    }
                    TextFields.outlined(areaValue, (Callback1) onAreaChange, areaModifier, false, false, null, ComposeSupport.areaLabel, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                    Widgets.spacer(composer, Sizing.height(companion, 12.0F));

                    // Read-only field showing the picked point; edits are ignored.
                    final String pointTextValue = (String)pointText.getValue();
                    final UiModifier pointModifier = Sizing.fillMaxWidth(companion, 1.0F);
                    // This is remembered without any change check, because the NoOpChange captures
                    // no form state. One instance therefore serves every composition.
                    Object onPointTextChange = composer.rememberedValue();
                    if (onPointTextChange == empty) {
                        onPointTextChange = new NoOpChange(1);
                        composer.updateRememberedValue(onPointTextChange);
                    }
                    TextFields.outlined(pointTextValue, (Callback1) onPointTextChange, pointModifier, false, true, null, ComposeSupport.pointLabel, null, null, null, null, false, null, null, null, false, 0, 0, null, null, composer, 1597872, 0, 8388520);
                    Widgets.spacer(composer, Sizing.height(companion, 6.0F));

                    // onPickPoint is passed straight from secondary without remembering. The
                    // button label comes from AddClientButtons index 0.
                    Buttons.outlined(onPickPoint, Sizing.fillMaxWidth(companion, 1.0F), false, null, Lambdas.composable(37654660, new AddClientButtons(addClientState, 0), composer), composer, 24624, 12);
                    Widgets.spacer(composer, Sizing.height(companion, 4.0F));

                    Texts.text(StringResources.get(R.string.ac_point_hint, composer), null, ((Palette)composer.consume(ThemeLocals.colors)).secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TypeScale)composer.consume(TypeLocals.typography)).caption, composer, 0, 0, 131066);

                    // Repeats the district lookup used for the picker, so currentDistrict is the
                    // same entry that the district field shows, or null.
                    Iterator pointDistrictIt = ((List)districts.getValue()).iterator();
                    Object currentDistrict = null;
                    while (true) {
                        if (!pointDistrictIt.hasNext()) {
                            break;
                        }
                        Object candidate = pointDistrictIt.next();
                        if (UiKit.areEqual(((Division)candidate).id, addClientState.districtId())) {
                            currentDistrict = candidate;
                            break;
                        }
                    }
                    Division formDistrict = (Division)currentDistrict;
                    // Another district whose name appears in the point's text.
                    Iterator otherDistrictIt = ((List)districts.getValue()).iterator();
                    Object otherDistrict = null;
                    while (true) {
                        if (!otherDistrictIt.hasNext()) {
                            break;
                        }
                        Object candidate = otherDistrictIt.next();
                        Division division = (Division)candidate;
                        // Picks the first district, other than the one selected, whose name occurs
                        // in pointText. For example, with district A selected and point text "near
                        // B", the B entry is chosen.
                        if (!UiKit.areEqual(division.id, addClientState.districtId()) && TextUtil.contains((String)pointText.getValue(), division.name, false)) {
                            otherDistrict = candidate;
                            break;
                        }
                    }
                    Division namedDistrict = (Division)otherDistrict;

                    // The warning needs four things: a point is set, a district is picked, another
                    // district's name is in the point text, and the picked district's own name is
                    // not. With A picked and text "near B" it shows B and A, but text "A near B"
                    // shows nothing.
                    if (point.getValue() == null || formDistrict == null) {
                        // Empty replace groups keep the composer's group layout the same whichever
                        // branch runs. Each branch opens and closes exactly one group here.
                        composer.startReplaceGroup(511502727);
                        composer.endReplaceGroup(false);
                    } else {
                        final String districtName = formDistrict.name;
                        if (namedDistrict != null && !TextUtil.contains((String)pointText.getValue(), districtName, false)) {
                            // groupWithSpacer opens replace group 511217310 and adds a 4-unit
                            // spacer. The endReplaceGroup after the text closes that group.
                            GroupHelpers.groupWithSpacer(composer, 511217310, companion, 4.0F, composer);
                            Texts.text(StringResources.format(R.string.ac_point_other_district, new Object[] { namedDistrict.name, districtName }, composer), null, ((Palette)composer.consume(ThemeLocals.colors)).errorColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TypeScale)composer.consume(TypeLocals.typography)).caption, composer, 0, 0, 131066);
                            composer.endReplaceGroup(false);
                        } else {
                            composer.startReplaceGroup(511502727);
                            composer.endReplaceGroup(false);
                        }
                    }

                    Widgets.spacer(composer, Sizing.height(companion, 12.0F));

                    final String passwordValue = (String)password.getValue();
                    final boolean passwordChanged = composer.changedInstance(addClientState);
                    Object onPasswordChange = composer.rememberedValue();
                    if (passwordChanged || onPasswordChange == empty) {
                        onPasswordChange = new AddClientFieldSetter(addClientState, 4);
                        composer.updateRememberedValue(onPasswordChange);
                    }
                    // The password field gets the same !isSaving() enabled argument as the phone
                    // field, and ac_password as its label resource.
                    InputFields.passwordField(passwordValue, (Callback1) onPasswordChange, !addClientState.isSaving(), R.string.ac_password, null, composer, 0, 16);
                    Widgets.spacer(composer, Sizing.height(companion, 4.0F));
                    final String passwordHint = StringResources.get(R.string.ac_password_hint, composer);
                    final CompositionKey colorsKey = ThemeLocals.colors;
                    final long hintColor = ((Palette)composer.consume(colorsKey)).secondaryText;
                    final CompositionKey typographyKey = TypeLocals.typography;
                    Texts.text(passwordHint, null, hintColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TypeScale)composer.consume(typographyKey)).caption, composer, 0, 0, 131066);

                    // The error banner appears only for a non-empty error string. An empty string
                    // takes the empty group branch instead.
                    if (((String)error.getValue()).length() > 0) {
                        GroupHelpers.groupWithSpacer(composer, 512621889, companion, 12.0F, composer);
                        UiKit.errorBanner((String)error.getValue(), ((Palette)composer.consume(colorsKey)).errorColor, composer, 0);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(512719911);
                        composer.endReplaceGroup(false);
                    }

                    // This outer group wraps all the missing-field checks. Each check opens one of
                    // two distinct groups, so slot positions stay stable when a field flips
                    // between filled and missing.
                    composer.startReplaceGroup(-953285080);
                    // Collects labels for unfilled fields in form order: district, category, store
                    // name, owner, phone, area, point, password. Text fields count as missing when
                    // blank, ids when empty, and the point when null.
                    final GrowableList missing = Lists.newBuilder();
                    if (addClientState.districtId().length() == 0) {
                        composer.startReplaceGroup(-1389274918);
                        missing.add(StringResources.get(R.string.ac_district, composer));
                    } else {
                        composer.startReplaceGroup(-117810095);
                    }
                    composer.endReplaceGroup(false);
                    if (((String)categoryId.getValue()).length() == 0) {
                        composer.startReplaceGroup(-1389272134);
                        missing.add(StringResources.get(R.string.ac_category, composer));
                    } else {
                        composer.startReplaceGroup(-117723791);
                    }
                    composer.endReplaceGroup(false);
                    if (TextUtil.isBlank((String)storeName.getValue())) {
                        composer.startReplaceGroup(-1389269621);
                        // The store-name label comes from the mn_store_name resource and the phone
                        // label from login_phone, not from ac_ resources.
                        missing.add(StringResources.get(R.string.mn_store_name, composer));
                    } else {
                        composer.startReplaceGroup(-117629551);
                    }
                    composer.endReplaceGroup(false);
                    if (TextUtil.isBlank((String)ownerName.getValue())) {
                        composer.startReplaceGroup(-1389266601);
                        missing.add(StringResources.get(R.string.ac_owner, composer));
                    } else {
                        composer.startReplaceGroup(-117555151);
                    }
                    composer.endReplaceGroup(false);
                    if (TextUtil.isBlank((String)phone.getValue())) {
                        composer.startReplaceGroup(-1389264183);
                        missing.add(StringResources.get(R.string.login_phone, composer));
                    } else {
                        composer.startReplaceGroup(-117462895);
                    }
                    composer.endReplaceGroup(false);
                    if (TextUtil.isBlank((String)area.getValue())) {
                        composer.startReplaceGroup(-1389261258);
                        missing.add(StringResources.get(R.string.ac_area, composer));
                    } else {
                        composer.startReplaceGroup(-117390479);
                    }
                    composer.endReplaceGroup(false);
                    if (point.getValue() == null) {
                        composer.startReplaceGroup(-1389258953);
                        missing.add(StringResources.get(R.string.ac_point, composer));
                    } else {
                        composer.startReplaceGroup(-117318063);
                    }
                    composer.endReplaceGroup(false);
                    if (TextUtil.isBlank((String)password.getValue())) {
                        composer.startReplaceGroup(-1389256454);
                        missing.add(StringResources.get(R.string.ac_password, composer));
                    } else {
                        composer.startReplaceGroup(-117237711);
                    }
                    composer.endReplaceGroup(false);

                    // Builds the final list from the builder, and the outer group closes right
                    // after. The result drives both the submit state and the hint below.
                    final GrowableList missingFields = Lists.build(missing);
                    composer.endReplaceGroup(false);

                    Widgets.spacer(composer, Sizing.height(companion, 16.0F));

                    // Submit is enabled only when no save is running and nothing is missing. For
                    // example, with every field set except the password, the list holds one label
                    // and the button is disabled.
                    final boolean submitEnabled = !addClientState.isSaving() && missingFields.isEmpty();
                    final UiModifier submitModifier = Sizing.fillMaxWidth(companion, 1.0F);
                    final boolean submitChanged = composer.changedInstance(addClientState);
                    Object onSubmit = composer.rememberedValue();
                    if (submitChanged || onSubmit == empty) {
                        // SubmitAction is built with index 1 and rebuilt only when the
                        // addClientState instance changes. That keeps one click handler across
                        // recompositions.
                        onSubmit = new SubmitAction(1, addClientState);
                        composer.updateRememberedValue(onSubmit);
                    }
                    Buttons.filled((Callback0) onSubmit, submitModifier, submitEnabled, null, Lambdas.composable(-280603527, new AddClientButtons(addClientState, 1), composer), composer, 196656, 24);

                    if (!missingFields.isEmpty()) {
                        GroupHelpers.groupWithSpacer(composer, 514788758, companion, 8.0F, composer);
                        // The hint fills the ac_missing format with the labels joined by the given
                        // separator, in collection order. For example, missing district and
                        // password lists those two labels in that order.
                        Texts.text(StringResources.format(R.string.ac_missing, new Object[] { CollectionUtil.join(missingFields, "\u060c ", null, null, null, 62) }, composer), null, ((Palette)composer.consume(colorsKey)).secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TypeScale)composer.consume(typographyKey)).caption, composer, 0, 0, 131066);
                        composer.endReplaceGroup(false);
                    } else {
                        composer.startReplaceGroup(515051111);
                        composer.endReplaceGroup(false);
                    }
                    Widgets.spacer(composer, Sizing.height(companion, 28.0F));
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 1: {
                final RepMe me = (RepMe) primary;
                final BoardState board = (BoardState) secondary;
                final ColumnContentScope padding = (ColumnContentScope) p0;
                final UiComposer composer = (UiComposer) p1;
                final int flags = (Integer) p2;
                padding.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    final String title = StringResources.get(R.string.act_my_board, composer);
                    UiKit.screenHeader(0, 2, composer, title, null);
                    // monthCount is this month's count, compared below against the aim threshold.
                    final int hits = me.monthCount;
                    List levels = (List) board.levels.getValue();
                    // When the board has no levels, a single level is made with threshold max(1,
                    // monthlyTarget) and reward 0. A monthlyTarget of 0 therefore still gives
                    // threshold 1, so a count of 0 does not count as reached.
                    if (levels.isEmpty()) {
                        final long minimumTarget = Math.max(1, me.monthlyTarget);
                        levels = Lists.of(new TargetLevel(minimumTarget, 0L));
                    }
                    // The last level's threshold is the aim. For example, with thresholds 10, 20
                    // and 30 and a monthCount of 25, the aim is 30 and targetReached is false.
                    final long aimTarget = ((TargetLevel) CollectionUtil.last(levels)).threshold;
                    final boolean targetReached = hits >= aimTarget;
                    Widgets.spacer(composer, Sizing.height(companion, 12.0F));
                    // The progress card gets the level list, the count, the aim and the reached
                    // flag. It builds from these values, not from board.
                    UiKit.card(null, 0L, Lambdas.composable(-79247167, new TargetProgressCard(levels, hits, aimTarget, targetReached), composer), composer, 384, 3);
                    Widgets.spacer(composer, Sizing.height(companion, 14.0F));
                    UiKit.sectionTitle(StringResources.get(R.string.bd_this_month, composer), composer, 0);
                    UiKit.card(null, 0L, Lambdas.composable(632718136, new BoardCards(me, 3), composer), composer, 384, 3);
                    // The pending card, BoardCards index 4, appears only when pendingCount is
                    // positive. Otherwise an empty group keeps the layout stable.
                    if (me.pendingCount > 0) {
                        composer.startReplaceGroup(1874360395);
                        Widgets.spacer(composer, Sizing.height(companion, 10.0F));
                        UiKit.card(null, 0L, Lambdas.composable(-524331940, new BoardCards(me, 4), composer), composer, 384, 3);
                        composer.endReplaceGroup(false);
                    }
                    else {
                        composer.startReplaceGroup(1874918736);
                        composer.endReplaceGroup(false);
                    }
                    Widgets.spacer(composer, Sizing.height(companion, 14.0F));
                    UiKit.sectionTitle(StringResources.get(R.string.bd_all_time, composer), composer, 0);
                    // The all-time section uses BoardCards index 5, then index 6 in a separate
                    // card. Indices 3 to 6 each pick a different card body for the same RepMe.
                    UiKit.card(null, 0L, Lambdas.composable(-815288711, new BoardCards(me, 5), composer), composer, 384, 3);
                    Widgets.spacer(composer, Sizing.height(companion, 14.0F));
                    UiKit.card(null, 0L, Lambdas.composable(2031671738, new BoardCards(me, 6), composer), composer, 384, 3);
                    Widgets.spacer(composer, Sizing.height(companion, 28.0F));
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 2: {
                final Callback1 callback = (Callback1) primary;
                final Throwable error = (Throwable) p0;
                // Calls the callback with the captured secondary value through
                // CallbackUtil.invokeSafely, with p2 cast as the task context. The branch returns
                // unit rather than any callback result.
                CallbackUtil.invokeSafely(callback, secondary, (TaskContext) p2);
                return unit;
            }
            case 3: {
                final Callback1 buildContent = (Callback1) primary;
                final ContentSpec spec = (ContentSpec) secondary;
                final ColumnContentScope scope = (ColumnContentScope) p0;
                final UiComposer composer = (UiComposer) p1;
                final int flags = (Integer) p2;
                if (composer.shouldExecute(0x1 & flags, (flags & 0x11) != 16)) {
                    // The collector is created once per slot and then reused. It is cleared before
                    // buildContent refills it, so items do not pile up across recompositions.
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ContentCollector();
                        composer.updateRememberedValue(remembered);
                    }
                    final ContentCollector collector = (ContentCollector) remembered;
                    collector.items.clear();
                    buildContent.invoke(collector);
                    // Rendering happens after buildContent returns, so it sees exactly the items
                    // added during this composition.
                    collector.render(spec, composer, 0);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 4: {
                final IncentivesPayload payload = (IncentivesPayload) primary;
                // Levels are read from the payload before the skip check, and may be replaced by
                // the fallback below.
                List levels = payload.levels;
                final Standing standing = (Standing) secondary;
                final ColumnContentScope contentPadding = (ColumnContentScope)p0;
                final UiComposer composer = (UiComposer)p1;
                final int flags = (Integer)p2;
                contentPadding.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    final String title = StringResources.get(R.string.menu_rewards, composer);
                    UiKit.screenHeader(0, 2, composer, title, null);
                    final List entries = payload.entries;
                    // With no levels, a positive standing target gives one level with the
                    // payload's reward. Otherwise the list is empty and no level cards appear. For
                    // example, target 50 with reward 1000 yields one level, threshold 50 and
                    // reward 1000.
                    if (levels.isEmpty()) {
                        final int target = standing.target;
                        if (target > 0) {
                            final long reward = payload.reward;
                            levels = Lists.of(new TargetLevel(target, reward));
                        }
                        else {
                            levels = NoItems.INSTANCE;
                        }
                    }
                    // One replace group wraps the whole loop, so the number of level cards can
                    // change between compositions inside it.
                    composer.startReplaceGroup(1513204430);
                    for (final TargetLevel targetLevel : (List<TargetLevel>) levels) {
                        // A level counts as cleared when standing.count is at least its threshold.
                        // With count 40, a threshold of 30 is cleared and a threshold of 50 is
                        // not.
                        final boolean cleared = standing.count >= targetLevel.threshold;
                        Widgets.spacer(composer, Sizing.height(companion, 10.0F));
                        UiKit.card(null, 0L, Lambdas.composable(996077798, new LevelCard(standing, targetLevel, cleared, levels), composer), composer, 384, 3);
                    }
                    composer.endReplaceGroup(false);
                    Widgets.spacer(composer, Sizing.height(companion, 14.0F));
                    // The standing card passes the theme's secondaryText color as the second card
                    // argument, where other cards here pass 0L. Its content is StandingCard index
                    // 0.
                    UiKit.card(null, ((Palette)composer.consume(ThemeLocals.colors)).secondaryText, Lambdas.composable(-867791414, new StandingCard(standing, 0), composer), composer, 384, 1);
                    UiKit.sectionTitle(StringResources.get(R.string.inc_entries, composer), composer, 0);
                    // With no entries an empty-state message is shown. Otherwise each
                    // IncentiveEntry gets one row, in list order.
                    if (entries.isEmpty()) {
                        composer.startReplaceGroup(-331382292);
                        UiKit.emptyState(StringResources.get(R.string.inc_empty, composer), null, null, composer, 0, 14);
                        composer.endReplaceGroup(false);
                    }
                    else {
                        composer.startReplaceGroup(-331294841);
                        composer.endReplaceGroup(false);
                        final Iterator iterator = entries.iterator();
                        while (iterator.hasNext()) {
                            Widgets.incentiveEntryRow((IncentiveEntry)iterator.next(), composer, 0);
                        }
                    }
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 5: {
                final Context ctx = (Context) primary;
                final LocationFailure reason = (LocationFailure) secondary;
                final RowContentScope paddingValues = (RowContentScope)p0;
                final UiComposer composer = (UiComposer)p1;
                final int flags = (Integer)p2;
                paddingValues.getClass();
                if (composer.shouldExecute(0x1 & flags, (flags & 0x11) != 16)) {
                    final String fixText;
                    // Maps the failure's ordinal to a fix string through ctx.getString, not
                    // through the composer's string lookup. Ordinals 0 to 5 each have their own
                    // text.
                    switch (reason.ordinal()) {
                        case 0: {
                            fixText = ctx.getString(R.string.loc_fail_denied_fix);
                            break;
                        }
                        case 1: {
                            fixText = ctx.getString(R.string.loc_fail_permanent_fix);
                            break;
                        }
                        case 2: {
                            fixText = ctx.getString(R.string.loc_fail_service_off_fix);
                            break;
                        }
                        case 3: {
                            fixText = ctx.getString(R.string.loc_fail_timeout_fix);
                            break;
                        }
                        case 4: {
                            fixText = ctx.getString(R.string.loc_fail_weak_fix);
                            break;
                        }
                        case 5: {
                            fixText = ctx.getString(R.string.loc_fail_unavailable_fix);
                            break;
                        }
                        default: {
                            // Any ordinal outside 0 to 5 calls Failures.noMatch(), and the branch
                            // then returns null instead of unit.
                            Failures.noMatch();
                            return null;
                        }
                    }
                    // The fix text uses the theme's bodyText color and no explicit text style,
                    // unlike the caption texts in the other branches.
                    final long bodyColor = ((Palette)composer.consume(ThemeLocals.colors)).bodyText;
                    Texts.text(fixText, null, bodyColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 6: {
                final InfoPage page = (InfoPage) primary;
                final ArrayList blocks = (ArrayList) secondary;
                final ColumnContentScope contentPadding = (ColumnContentScope)p0;
                final UiComposer composer = (UiComposer)p1;
                final int flags = (Integer)p2;
                contentPadding.getClass();
                if (composer.shouldExecute(0x1 & flags, (flags & 0x11) != 16)) {
                    final String title = StringResources.get(page.titleRes, composer);
                    final String key = page.key;
                    int hintRes;
                    // Picks the header hint by comparing the page key with "Terms", "Privacy" and
                    // "About" using case-sensitive String.equals. Any other key, for example
                    // "FAQ", gets page_help_hint, and a null key throws NullPointerException.
                    if (!key.equals("Terms")) {
                        if (!key.equals("Privacy")) {
                            if (!key.equals("About")) {
                                hintRes = R.string.page_help_hint;
                            }
                            else {
                                hintRes = R.string.page_about_hint;
                            }
                        }
                        else {
                            hintRes = R.string.page_privacy_hint;
                        }
                    }
                    else {
                        hintRes = R.string.page_terms_hint;
                    }
                    final String hint = StringResources.get(hintRes, composer);
                    UiKit.screenHeader(0, 0, composer, title, hint);
                    // With an empty blocks list, a page_empty message replaces the cards. The cast
                    // needs secondary to be an ArrayList.
                    if (blocks.isEmpty()) {
                        composer.startReplaceGroup(1442249390);
                        UiKit.emptyState(StringResources.get(R.string.page_empty, composer), null, null, composer, 0, 14);
                        composer.endReplaceGroup(false);
                    }
                    else {
                        composer.startReplaceGroup(1442337802);
                        composer.endReplaceGroup(false);
                        for (final Object next : blocks) {
                            final ContentBlock block = (ContentBlock)next;
                            Widgets.spacer(composer, Sizing.height(companion, 10.0F));
                            // Each block gets a spacer and a card whose body is BlockCards index 9
                            // holding that block.
                            UiKit.card(null, 0L, Lambdas.composable(-278788032, new BlockCards(9, block), composer), composer, 384, 3);
                        }
                    }
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 7: {
                final Callback0 offsetSource = (Callback0) secondary;
                final Callback1 applyOffset = (Callback1) primary;
                final UiModifier modifier = (UiModifier)p0;
                final UiComposer composer = (UiComposer)p1;
                ((Integer) p2).getClass();
                // The replace group frames four remember slots, always read in this order: derived
                // state, animation, effect, offset factory. Changing the order would hand each
                // step another step's stored value.
                composer.startReplaceGroup(759876635);
                Object rememberedState = composer.rememberedValue();
                if (rememberedState == empty) {
                    // Built only when the slot is empty. It therefore keeps the offsetSource from
                    // the first composition of this slot.
                    rememberedState = DerivedState.of(offsetSource);
                    composer.updateRememberedValue(rememberedState);
                }
                final StateValue targetState = (StateValue) rememberedState;
                Object rememberedAnimation = composer.rememberedValue();
                if (rememberedAnimation == empty) {
                    // The animation starts from the derived state's value at creation time. It
                    // uses the spring spec and a visibility threshold built from
                    // SpringDefaults.threshold.
                    final PackedValue currentValue = (PackedValue)targetState.getValue();
                    final AnimSpec spring = SpringDefaults.spec;
                    final long threshold = SpringDefaults.threshold;
                    final PackedValue visibilityThreshold = new PackedValue(threshold);
                    rememberedAnimation = new AnimState(currentValue, spring, visibilityThreshold, 8);
                    composer.updateRememberedValue(rememberedAnimation);
                }
                final AnimState animation = (AnimState) rememberedAnimation;
                // The effect that drives the animation toward the derived target is rebuilt only
                // when the animation instance changes. It is launched with unit as its key.
                final boolean changed = composer.changedInstance(animation);
                Object effect = composer.rememberedValue();
                if (changed || effect == empty) {
                    effect = new AnimateToTarget(targetState, animation, null, 8);
                    composer.updateRememberedValue(effect);
                }
                ComposeSupport.launchedEffect((SuspendBlock) effect, composer, unit);
                final AnimValue current = animation.current;
                // The offset factory is rebuilt when the animated value object changes.
                // applyOffset then turns it into the modifier that this branch returns in place of
                // unit.
                final boolean currentChanged = composer.changed(current);
                Object offsetFactory = composer.rememberedValue();
                if (currentChanged || offsetFactory == empty) {
                    offsetFactory = new OffsetModifier(current, 2);
                    composer.updateRememberedValue(offsetFactory);
                }
                final UiModifier composed = (UiModifier) applyOffset.invoke((Callback0) offsetFactory);
                composer.endReplaceGroup(false);
                return composed;
            }
            case 8: {
                final Spannable spannable = (Spannable) primary;
                final FontSpanApplier applier = (FontSpanApplier) secondary;
                final SpanStyleData item = (SpanStyleData)p0;
                final int startIndex = (Integer)p1;
                final int endIndex = (Integer)p2;
                final FontFamilyRef family = item.fontFamily;
                final FontWeightValue weight = item.fontWeight;
                // Missing attributes fall back before lookup: a null weight becomes NORMAL, a null
                // style gives 0 style bits, and a null synthesis gives 65535.
                final FontWeightValue resolvedWeight = weight == null ? FontWeightValue.NORMAL : weight;
                final FontStyleValue style = item.fontStyle;
                final int styleBits = style != null ? style.bits : 0;
                final FontSynthesisValue synthesis = item.fontSynthesis;
                final int synthesisBits = (synthesis != null) ? synthesis.bits : 65535;
                final FontCacheState cacheState = applier.state;
                // The resolver returns either a ReadyFontResult, whose value is used directly, or
                // another result. That other result is wrapped in a ResolvedFontHolder linked to
                // the previous lastResolved entry.
                final FontResult cached = cacheState.resolver.resolve(family, resolvedWeight, styleBits, synthesisBits);
                Typeface typeface;
                if (!(cached instanceof ReadyFontResult)) {
                    final ResolvedFontHolder previous = cacheState.lastResolved;
                    // The new holder replaces lastResolved in the shared cache state before its
                    // typeface is read. Each non-ready lookup therefore adds one link to that
                    // chain.
                    final Object resolved = (cacheState.lastResolved = new ResolvedFontHolder(cached, previous)).typeface;
                    // getClass() forces a NullPointerException if the resolved typeface is null,
                    // before the cast.
                    resolved.getClass();
                    typeface = (Typeface) resolved;
                }
                else {
                    final Object value = ((ReadyFontResult)cached).value;
                    value.getClass();
                    typeface = (Typeface) value;
                }
                // The span covers startIndex up to but not including endIndex, and does not grow when
                // text is inserted at either edge.
                spannable.setSpan(new TypefaceSpanCompat(1, typeface), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                return unit;
            }
            default: {
                final OverlayListener coordsListener = (OverlayListener) primary;
                final PointerKey pointerKey = (PointerKey) secondary;
                final UiModifier modifier = (UiModifier)p0;
                final UiComposer composer = (UiComposer)p1;
                ((Integer) p2).getClass();
                composer.startReplaceGroup(-102778667);
                // The coroutine scope is remembered once per slot. The holder starts as a mutable
                // cell containing null.
                Object rememberedScope = composer.rememberedValue();
                if (rememberedScope == empty) {
                    rememberedScope = ComposeSupport.rememberScope(composer);
                    composer.updateRememberedValue(rememberedScope);
                }
                final TaskScope scope = (TaskScope) rememberedScope;
                Object rememberedHolder = composer.rememberedValue();
                if (rememberedHolder == empty) {
                    rememberedHolder = StateUtil.mutable(null);
                    composer.updateRememberedValue(rememberedHolder);
                }
                final MutableCell holder = (MutableCell) rememberedHolder;
                // rememberUpdated gives a cell that holds the newest coordsListener, so the
                // handler can reach the current listener through it.
                final MutableCell latestListener = StateUtil.rememberUpdated(coordsListener, composer);
                final boolean keyChanged = composer.changed(pointerKey);
                Object onKeyChange = composer.rememberedValue();
                if (keyChanged || onKeyChange == empty) {
                    // ResetOnChange is rebuilt when pointerKey changes, and disposableEffect is
                    // keyed on the same pointerKey. This ties the holder's cleanup to that key.
                    onKeyChange = new ResetOnChange(holder, pointerKey);
                    composer.updateRememberedValue(onKeyChange);
                }
                ComposeSupport.disposableEffect(pointerKey, (Callback1) onKeyChange, composer);
                // The non-short-circuit | makes all three change checks run on every pass. The
                // composer's comparisons therefore happen in the same order each composition,
                // whatever the earlier results.
                final boolean handlerChanged = composer.changedInstance(scope) | composer.changed(pointerKey) | composer.changed(latestListener);
                Object handler = composer.rememberedValue();
                if (handlerChanged || handler == empty) {
                    handler = new OverlayPointerHandler(scope, holder, pointerKey, latestListener);
                    composer.updateRememberedValue(handler);
                }
                // pointerInput is keyed on pointerKey and uses the remembered handler. The
                // modifier is returned after the replace group closes.
                final UiModifier pointerModifier = PointerModifiers.pointerInput(companion, pointerKey, (PointerInputEventHandler) handler);
                composer.endReplaceGroup(false);
                return pointerModifier;
            }
        }
    }
}
