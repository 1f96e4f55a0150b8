// Stand-in for the server's API.
package org.bukkit.entity;

public class TNTPrimed implements Entity {

    private final Entity source;

    public TNTPrimed(Entity source) {
        this.source = source;
    }

    public Entity getSource() {
        return source;
    }

    @Override
    public EntityType getType() {
        return EntityType.TNT;
    }
}
