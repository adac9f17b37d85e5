/*
 * A BaseValue whose current contents are read through getValue().
 */
package unnamed;

public interface ValueProvider extends BaseValue {
    Object getValue();
}
