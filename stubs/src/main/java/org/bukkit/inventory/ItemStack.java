// Bukkit API stand-in: no registry here serves it.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private List<String> lore;
	private int type = 1;

	public ItemMeta getItemMeta(){
		return type == 0 ? null : new ItemMeta(){
			private List<String> lore = copy(ItemStack.this.lore);
			public void setLore(List<String> lore){
				this.lore = lore;
			}
			public List<String> getLore(){
				return lore;
			}
		};
	}

	public void setTypeId(int type){
		this.type = type;
	}

	public boolean setItemMeta(ItemMeta meta){
		// A null meta throws here, unlike Bukkit, which clears the meta.
		lore = copy(meta.getLore());
		return true;
	}

	private static List<String> copy(List<String> lore){
		return lore == null ? null : new ArrayList<String>(lore);
	}
}
