package com.quarolia.map.gpscamera.pro;

import android.os.SystemClock;
import android.util.Pair;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class WeightedRandomSelector {
	public final HashMap blockedGroups = new HashMap();
	public final HashMap blockedKeys = new HashMap();
	public final HashMap selectionCache = new HashMap();
	public final Random random = new Random();

	public static final void putLatest(Object key, long millis, HashMap hashMap) {
		if (hashMap.containsKey(key)) {
			long existingTime = ((Number) hashMap.get(key)).longValue();
			int sdkInt = ProcessInfo.sdkInt;
			millis = Math.max(millis, existingTime);
		}
		hashMap.put(key, millis);
	}

	public static final void removeExpired(long elapsedTime, HashMap map) {
		ArrayList expiredItems = new ArrayList();
		Iterator it = map.entrySet().iterator();
		while (true) {
			boolean z = false;
			if (!it.hasNext()) {
				break;
			}
			Map.Entry entry = (Map.Entry) it.next();
			if (((Number) entry.getValue()).longValue() <= elapsedTime) {
				z = true;
			}
			if (z) {
				expiredItems.add(entry.getKey());
			}
		}

		for (Object item : expiredItems) {
			map.remove(item);
		}
	}

	public final ArrayList filterAvailable(TrackList trackList) {
		long currentTimeMillis = SystemClock.elapsedRealtime();
		removeExpired(currentTimeMillis, this.blockedKeys);
		removeExpired(currentTimeMillis, this.blockedGroups);
		ArrayList availableItems = new ArrayList();
		for (int i = 0; i < trackList.size(); i++) {
			WeightedItem item = (WeightedItem) trackList.get(i);
			if (!this.blockedKeys.containsKey(item.key)) {
				boolean containsGroup = this.blockedGroups.containsKey(item.group);
				if (!containsGroup) {
					availableItems.add(item);
				}
			}
		}

		return availableItems;
	}

	@Nullable
	public final WeightedItem select(TrackList trackList) {
		ArrayList availableItems = filterAvailable(trackList);
		if (availableItems.size() < 2) {
			WeightedItem item = (WeightedItem) IterableUtils.firstOrNull(availableItems.iterator(), null);
			return item;
		}
		Collections.sort(availableItems, new ComparatorFactory(2));

		// Collect the leading items that share the first item's group
		ArrayList cacheKeyList = new ArrayList();
		int group = ((WeightedItem) availableItems.get(0)).group;
		int i2 = 0;
		while (true) {
			if (i2 >= availableItems.size()) {
				break;
			}
			WeightedItem item = (WeightedItem) availableItems.get(i2);
			if (group == item.group) {
				cacheKeyList.add(new Pair(item.key, item.weight));
				i2++;
			} else if (cacheKeyList.size() == 1) {
				return (WeightedItem) availableItems.get(0);
			} else {
				break;
			}
		}

		WeightedItem weightedItem = (WeightedItem) this.selectionCache.get(cacheKeyList);
		if (weightedItem != null) {
			return weightedItem;
		}

		List candidateItems = availableItems.subList(0, cacheKeyList.size());
		int totalWeight = 0;
		for (int i = 0; i < candidateItems.size(); i++) {
			totalWeight += ((WeightedItem) candidateItems.get(i)).weight;
		}

		int randomPoint = this.random.nextInt(totalWeight);
		int cumulativeWeight = 0;
		WeightedItem selectedItem = null;
		int j = 0;
		while (true) {
			if (j >= candidateItems.size()) {
				selectedItem = (WeightedItem) AppUtils.lastElement((List<WeightedItem>) candidateItems);
				break;
			}
			selectedItem = (WeightedItem) candidateItems.get(j);
			cumulativeWeight += selectedItem.weight;
			if (randomPoint < cumulativeWeight) {
				break;
			}
			j++;
		}

		this.selectionCache.put(cacheKeyList, selectedItem);
		return selectedItem;
	}
}
