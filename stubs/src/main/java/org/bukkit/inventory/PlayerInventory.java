// Stand-in for the server's API: armour slots, boots first, null where empty.
package org.bukkit.inventory;

public class PlayerInventory {

    private ItemStack[] armour = new ItemStack[4];

    public void setArmorContents(ItemStack[] items) {
        armour = items;
    }

    public ItemStack getBoots() {
        return armour[0];
    }

    public ItemStack getLeggings() {
        return armour[1];
    }

    public ItemStack getChestplate() {
        return armour[2];
    }

    public ItemStack getHelmet() {
        return armour[3];
    }
}
