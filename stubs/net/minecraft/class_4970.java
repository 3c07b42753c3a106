// Stand-in for Minecraft 1.20.1 AbstractBlock (class_4970): its state, which knows its block.
package net.minecraft;

public abstract class class_4970 {
    public abstract static class class_4971 {
        private final class_2248 block;

        protected class_4971(class_2248 block) {
            this.block = block;
        }

        public boolean method_27852(class_2248 block) {
            return this.block == block;
        }
    }
}
