/*
 * Emits one text button per loaded option of a picker chosen by kind; a tap records the choice and
 * closes the picker. A governorate goes through pickGovernorate so its districts reload, while a
 * district or category only sets its id.
 */
package unnamed;

import com.rahalgo.shared.rep.Division;
import com.rahalgo.shared.rep.RepCategory;

import java.util.List;

/** A picker's options (kind 0 governorates, 1 districts, 2 categories): a tap sets the id and closes the picker. */
public final class AddClientPickers implements ThreeArgFunction {
    private final AddClientForm form;
    private final int kind;

    public AddClientPickers(AddClientForm form, int kind) {
        this.form = form;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object close, Object composer, Object flags) {
        // Any kind other than 0 or 1 reads the categories.
        MutableValue options = kind == 0 ? form.governorates : kind == 1 ? form.districts : form.categories;
        for (Object option : (List<?>) options.getValue()) {
            // Any option that isn't a Division is cast as a RepCategory.
            String id = option instanceof Division ? ((Division) option).id : ((RepCategory) option).id;
            String name = option instanceof Division ? ((Division) option).name : ((RepCategory) option).name;
            // id and name are captured fresh each iteration, so every button keeps its own option.
            NoArgFunction pick = () -> {
                if (kind == 0) {
                    form.pickGovernorate(id);
                } else {
                    (kind == 1 ? form.district : form.categoryId).setValue(id);
                }
                // close is the first argument, run after the choice is stored; its result is
                // returned.
                return ((NoArgFunction) close).invoke();
            };
            Buttons.textButton(pick, null, true, null, (s, c, f) -> {
                Texts.text(name, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, (GroupComposer) c, 0, 0, 0);
                return UnitResult.INSTANCE;
            }, (GroupComposer) composer, 0, 0);
        }
        return UnitResult.INSTANCE;
    }
}
