/*
 * Picks a base URL from a list while honoring temporary exclusions. Exclusions are expiry times in
 * elapsedRealtime milliseconds, kept per service location in blockedKeys and per priority in
 * blockedGroups. filterAvailable drops expired entries and excluded URLs, and select then chooses
 * by weight among the URLs that share the first priority. Each choice is cached under its list of
 * location and weight pairs, so the same candidate set keeps getting the same URL.
 */
package com.quarolia.map.gpscamera.pro;

import android.os.SystemClock;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.dash.manifest.BaseUrl;
import com.google.android.exoplayer2.util.Util;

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

	/**
	 * Keeps the later of the new and existing expiry, so an exclusion is never shortened: an
	 * existing 5000 with a new 3000 stays 5000.
	 */
	public static final void putLatest(Object key, long millis, HashMap hashMap) {
		if (hashMap.containsKey(key)) {
			long existingTime = ((Number) hashMap.get(key)).longValue();
			int sdkInt = Util.SDK_INT;
			millis = Math.max(millis, existingTime);
		}
		hashMap.put(key, millis);
	}

	/**
	 * Keys whose expiry is at or before elapsedTime are collected first and removed afterwards,
	 * because removing from a HashMap while iterating its entry set throws
	 * ConcurrentModificationException.
	 */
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

	public final ArrayList filterAvailable(List<BaseUrl> trackList) {
		long currentTimeMillis = SystemClock.elapsedRealtime();
		removeExpired(currentTimeMillis, this.blockedKeys);
		removeExpired(currentTimeMillis, this.blockedGroups);
		ArrayList availableItems = new ArrayList();
		for (int i = 0; i < trackList.size(); i++) {
			BaseUrl item = (BaseUrl) trackList.get(i);
			// A URL is available only when neither its service location nor its priority is
			// excluded.
			if (!this.blockedKeys.containsKey(item.serviceLocation)) {
				boolean containsGroup = this.blockedGroups.containsKey(item.priority);
				if (!containsGroup) {
					availableItems.add(item);
				}
			}
		}

		return availableItems;
	}

	@Nullable
	public final BaseUrl select(List<BaseUrl> trackList) {
		ArrayList availableItems = filterAvailable(trackList);
		// With zero or one candidate there is nothing to weigh, so the result is the single item,
		// or null when none remain.
		if (availableItems.size() < 2) {
			BaseUrl item = (BaseUrl) IterableUtils.firstOrNull(availableItems.iterator(), null);
			return item;
		}
		// After sorting with ComparatorFactory(2), the run of items whose priority equals the
		// first item's priority forms the candidate set.
		Collections.sort(availableItems, new ComparatorFactory(2));

		// Collect the leading items that share the first item's group
		ArrayList cacheKeyList = new ArrayList();
		int group = ((BaseUrl) availableItems.get(0)).priority;
		int i2 = 0;
		while (true) {
			if (i2 >= availableItems.size()) {
				break;
			}
			BaseUrl item = (BaseUrl) availableItems.get(i2);
			if (group == item.priority) {
				cacheKeyList.add(new Pair(item.serviceLocation, item.weight));
				i2++;
			} else if (cacheKeyList.size() == 1) {
				return (BaseUrl) availableItems.get(0);
			} else {
				break;
			}
		}

		// A cached choice for the exact same candidate locations and weights is reused, so
		// repeated calls stay on one URL.
		BaseUrl weightedItem = (BaseUrl) this.selectionCache.get(cacheKeyList);
		if (weightedItem != null) {
			return weightedItem;
		}

		List candidateItems = availableItems.subList(0, cacheKeyList.size());
		int totalWeight = 0;
		for (int i = 0; i < candidateItems.size(); i++) {
			totalWeight += ((BaseUrl) candidateItems.get(i)).weight;
		}

		// randomPoint lies in [0, totalWeight), and totalWeight must be positive for nextInt.
		// Walking the cumulative weights 1 and 3 with randomPoint 2: 2 < 1 fails, then 2 < 4 picks
		// the second item, so the second item is chosen 3 times in 4.
		int randomPoint = this.random.nextInt(totalWeight);
		int cumulativeWeight = 0;
		BaseUrl selectedItem = null;
		int j = 0;
		while (true) {
			if (j >= candidateItems.size()) {
				// If the walk ends without a pick, the last candidate is used.
				selectedItem = (BaseUrl) AppUtils.lastElement((List<BaseUrl>) candidateItems);
				break;
			}
			selectedItem = (BaseUrl) candidateItems.get(j);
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
