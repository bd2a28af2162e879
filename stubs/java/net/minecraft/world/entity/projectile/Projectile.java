// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

/**
 * Keeps the owner as a plain reference, where the game looks it up by UUID.
 */
public abstract class Projectile extends Entity {
    private Entity owner;

    protected Projectile(Level level) {
        super(level, 0.25F, 0.25F);
    }

    public Entity getOwner() { return owner; }
    public void setOwner(Entity owner) { this.owner = owner; }
}
