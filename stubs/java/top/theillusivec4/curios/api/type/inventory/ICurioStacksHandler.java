// Stand-in for Curios.
package top.theillusivec4.curios.api.type.inventory;

/** One slot type's stacks; the stand-in keeps them in the handler itself. */
public class ICurioStacksHandler extends IDynamicStackHandler {
    public ICurioStacksHandler(int size) {
        super(size);
    }

    public IDynamicStackHandler getStacks() { return this; }
}
