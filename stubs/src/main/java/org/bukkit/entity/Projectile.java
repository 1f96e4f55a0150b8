// Stand-in for the server's API.
package org.bukkit.entity;

public class Projectile implements Entity {

    private final EntityType type;
    private final Entity shooter;

    public Projectile(EntityType type, Entity shooter) {
        this.type = type;
        this.shooter = shooter;
    }

    /**
     * The shooter is always an Entity here, whereas Bukkit returns a ProjectileSource, which can
     * also be a block.
     */
    public Entity getShooter() {
        return shooter;
    }

    @Override
    public EntityType getType() {
        return type;
    }
}
