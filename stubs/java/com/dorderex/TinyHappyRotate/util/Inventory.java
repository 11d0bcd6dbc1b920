// Stand-in for the in-app billing helper's inventory: the items owned and the item details found.
package com.dorderex.TinyHappyRotate.util;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Inventory {
    private final Set<String> owned;
    /**
     * Never filled in this stub, so hasDetails is always false.
     */
    private final Map<String, SkuDetails> details = new HashMap<>();

    Inventory(Set<String> owned) {
        this.owned = new HashSet<>(owned);
    }

    public boolean hasPurchase(String sku) {
        return owned.contains(sku);
    }

    public boolean hasDetails(String sku) {
        return details.containsKey(sku);
    }

    public SkuDetails getSkuDetails(String sku) {
        return details.get(sku);
    }
}
