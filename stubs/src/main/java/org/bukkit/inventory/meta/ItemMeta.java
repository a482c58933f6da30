// Bukkit API stand-in: no registry here serves it.
package org.bukkit.inventory.meta;

import java.util.List;

public interface ItemMeta {

	void setLore(List<String> lore);

	List<String> getLore();
}
