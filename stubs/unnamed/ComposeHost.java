// Stands in for the compose view: owns a composition, provides its locals, composes again on the main looper when state it read changes, and shows the node tree as plain Android views.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike Compose's ComposeView, which is a ViewGroup that draws composables itself, this host is a
 * ScrollView that turns each node into a plain Android widget.
 */
public class ComposeHost extends ScrollView {
    static ComposeHost composing;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static boolean updating;

    public final ExploreHomeUiTestTags locals = new ExploreHomeUiTestTags();
    public final UiComposer composer = new UiComposer(this);
    private final LinearLayout root;
    private ThreeArgFunction content;
    private boolean pending;

    public ComposeHost(Context context) {
        super(context);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        addView(root);
        locals.put(AndroidLocals.localView, this);
    }

    /** Composes content (invoked with this host, the composer and 0) now and whenever state it read changes. */
    public void setContent(ThreeArgFunction content) {
        // Composes at once, even when the view is not attached; ComposeView waits until it is
        // attached to a window before composing.
        this.content = content;
        recompose();
    }

    void recomposeLater() {
        // Changes are batched into one post on the main Handler, whereas Compose recomposes when
        // its frame clock delivers the next frame.
        if (!pending) {
            pending = true;
            MAIN.post(this::recompose);
        }
    }

    void recompose() {
        pending = false;
        ComposeHost outer = composing;
        composing = this;
        UiNodes tree;
        try {
            tree = composer.compose(() -> content.invoke(this, composer, 0));
        } finally {
            composing = outer;
        }
        sync(root, tree);
        composer.applyChanges();
    }

    private void sync(LinearLayout parent, UiNodes node) {
        List<UiNodes> children = node.children;
        boolean row = parent.getOrientation() == LinearLayout.HORIZONTAL;
        float spacing = node.policy instanceof RowMeasure ? ((RowMeasure) node.policy).arrangement.spacing : 0;
        for (int i = 0; i < children.size(); i++) {
            UiNodes child = children.get(i);
            View old = i < parent.getChildCount() ? parent.getChildAt(i) : null;
            View view = old != null && sameKind(old, child) ? old : create(child);
            if (view != old) {
                if (old != null) {
                    parent.removeViewAt(i);
                }
                parent.addView(view, i);
            }
            view.setTag(child);
            LinearLayout.LayoutParams params = layout(view, child, row);
            if (row && i > 0) {
                params.leftMargin = px(spacing);
            }
            view.setLayoutParams(params);
            show(view, child);
        }
        while (parent.getChildCount() > children.size()) {
            parent.removeViewAt(children.size());
        }
    }

    private static boolean sameKind(View view, UiNodes node) {
        int kind = ((UiNodes) view.getTag()).kind;
        return kind == node.kind || kind <= UiNodes.COLUMN && node.kind <= UiNodes.COLUMN;
    }

    private View create(UiNodes node) {
        Context context = getContext();
        switch (node.kind) {
            case UiNodes.ROW:
            case UiNodes.COLUMN:
                return new LinearLayout(context);
            case UiNodes.TEXT:
                return new TextView(context);
            case UiNodes.BUTTON:
                return new Button(context);
            case UiNodes.FIELD:
                EditText field = new EditText(context);
                field.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        UiNodes current = (UiNodes) field.getTag();
                        if (!updating && current.onChange != null) {
                            current.onChange.invoke(s.toString());
                        }
                    }
                });
                return field;
            case UiNodes.IMAGE:
                ImageView image = new ImageView(context);
                image.setBackgroundColor(0xFFCFD8DC);
                return image;
            case UiNodes.PROGRESS:
                ProgressBar bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
                bar.setMax(100);
                return bar;
            case UiNodes.DIVIDER:
                View divider = new View(context);
                divider.setBackgroundColor(0xFFE0E0E0);
                return divider;
            default:
                return new View(context);
        }
    }

    private LinearLayout.LayoutParams layout(View view, UiNodes node, boolean row) {
        boolean fullWidth = node.kind == UiNodes.DIVIDER || node.kind == UiNodes.PROGRESS || node.kind == UiNodes.FIELD;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                fullWidth && !row ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                node.kind == UiNodes.DIVIDER ? 1 : ViewGroup.LayoutParams.WRAP_CONTENT);
        ArrayList<UiModifier> elements = new ArrayList<>();
        node.modifier.collect(elements);
        NoArgFunction click = node.onClick;
        for (UiModifier element : elements) {
            if (element instanceof WeightElement) {
                params.width = 0;
                params.weight = ((WeightElement) element).weight;
            } else if (element instanceof ModifierElement) {
                ModifierElement e = (ModifierElement) element;
                if (e.type == ModifierElement.SIZE) {
                    params.width = e.a >= 0 ? px(e.a) : params.width;
                    params.height = e.b >= 0 ? px(e.b) : params.height;
                } else if (e.type == ModifierElement.FILL && row) {
                    params.width = 0;
                    params.weight = e.a;
                } else if (e.type == ModifierElement.FILL) {
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                } else if (e.type == ModifierElement.PADDING) {
                    view.setPadding(px(e.a), px(e.b), px(e.a), px(e.b));
                } else if (e.type == ModifierElement.CLICK) {
                    click = e.action;
                }
            }
        }
        if (node.kind != UiNodes.FIELD) {
            NoArgFunction onClick = click;
            view.setOnClickListener(onClick == null ? null : v -> onClick.invoke());
            view.setClickable(onClick != null);
        }
        return params;
    }

    private void show(View view, UiNodes node) {
        switch (node.kind) {
            case UiNodes.ROW:
            case UiNodes.COLUMN:
                LinearLayout layout = (LinearLayout) view;
                layout.setOrientation(node.kind == UiNodes.ROW ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                if (node.policy instanceof RowMeasure) {
                    layout.setGravity(((RowMeasure) node.policy).alignment.gravity);
                }
                if (node.color != 0) {
                    layout.setBackgroundColor((int) node.color);
                }
                sync(layout, node);
                break;
            case UiNodes.TEXT:
                TextView text = (TextView) view;
                text.setText(node.text);
                if (node.color != 0) {
                    text.setTextColor((int) node.color);
                }
                if (node.style != null) {
                    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, node.style.size);
                }
                text.setTypeface(null, node.bold || node.style != null && node.style.bold ? Typeface.BOLD : Typeface.NORMAL);
                break;
            case UiNodes.BUTTON:
                ((Button) view).setText(node.allText());
                view.setEnabled(node.enabled);
                break;
            case UiNodes.FIELD:
                EditText field = (EditText) view;
                field.setHint(node.allText());
                field.setEnabled(node.enabled);
                field.setFocusable(!node.readOnly);
                updating = true;
                if (node.inputType != 0) {
                    field.setInputType(node.inputType);
                }
                if (!field.getText().toString().equals(node.text)) {
                    field.setText(node.text);
                }
                updating = false;
                break;
            case UiNodes.IMAGE:
                view.setContentDescription(node.text);
                break;
            case UiNodes.PROGRESS:
                ((ProgressBar) view).setProgress(Math.round(node.progress * 100));
                break;
            default:
                break;
        }
    }

    private int px(float dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }
}
