// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.item;

public enum Tiers {
    IRON(6.0F, 2.0F);

    private final float speed;
    private final float damage;

    Tiers(float speed, float damage) {
        this.speed = speed;
        this.damage = damage;
    }

    public float getSpeed() { return speed; }
    public float getAttackDamageBonus() { return damage; }
}
