// Stand-in for Minecraft 1.20.1 PlayerInventory (class_1661): 36 main slots (slot 0 in hand), 4 armour slots and an off hand.
package net.minecraft;

public class class_1661 {
    public final class_2371<class_1799> main = class_2371.ofSize(36, class_1799.field_8037);
    public final class_2371<class_1799> field_7548 = class_2371.ofSize(4, class_1799.field_8037);
    public final class_2371<class_1799> offHand = class_2371.ofSize(1, class_1799.field_8037);

    /** Moves the stack into the main slots, filling like stacks first; says whether all of it fitted. */
    public boolean insertStack(class_1799 stack) {
        for (int i = 0; i < main.size() && !stack.method_7960(); i++) {
            class_1799 slot = main.get(i);
            if (slot.method_7960()) {
                main.set(i, stack.method_7972());
                stack.setCount(0);
            } else if (slot.canStackWith(stack)) {
                int moved = Math.min(stack.getCount(), slot.method_7909().getMaxCount() - slot.getCount());
                slot.setCount(slot.getCount() + moved);
                stack.method_7934(moved);
            }
        }
        return stack.method_7960();
    }
}
