/*
 * Finds pick-list items of one field, named by category and field name, in the field definitions
 * that the constructor reads once from the session. Results are kept in a three-level cache keyed
 * by category, then field name, then fully qualified name. findPickListItemByQName reads the cache
 * first and scans the field's outline pick list only on a miss. findPickListItemByCriteria always
 * scans. Both scans go through findAndCacheByFilter, which fills the cache with the items it
 * visits.
 */
package fr.selsaza.psconnect.manager;

import com.selsaza.psnext.api.DataFormatException;
import com.selsaza.psnext.api.FieldDefinitions;
import com.selsaza.psnext.api.PSException;
import com.selsaza.psnext.api.PickListItem;
import com.selsaza.psnext.api.Session;

import fr.selsaza.psconnect.manager.filter.PickListItemFilter;
import fr.selsaza.psconnect.service.exception.BusinessException;
import fr.selsaza.psconnect.service.exception.TechnicalException;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class PickListItemManagerImpl implements PickListItemManager {

  private FieldDefinitions fieldDefinitions;

  /**
   * Keys are category, then field name, then fully qualified name. The inner LinkedHashMaps keep
   * items in scan order, and a later item with the same qualified name replaces the earlier one.
   */
  private Map<Integer, Map<String, Map<String, PickListItem>>> _mapPickListItem = new HashMap<Integer, Map<String, Map<String, PickListItem>>>();

  /**
   * Only gates the cache read in findPickListItemByQName; scans still write into the cache when it
   * is false.
   */
  private boolean hasPickListItemCache = true;

  public void setHasPickListItemCache(boolean hasPickListItemCache) {
    this.hasPickListItemCache = hasPickListItemCache;
  }

  /**
   * Same as the setter but returns this so it can be chained after the constructor.
   */
  public PickListItemManagerImpl withHasPickListItemCache(boolean hasPickListItemCache) {
    this.hasPickListItemCache = hasPickListItemCache;
    return this;
  }

  /**
   * fieldDefinitions is assigned only here, so every later lookup and scan sees the definitions as
   * they were at construction.
   */
  public PickListItemManagerImpl(Session session) throws TechnicalException, BusinessException {
    super();
    try {
      // 1 : field definitions system data
      fieldDefinitions = (FieldDefinitions) session.getSystemData(1);
    } catch (PSException e) {
      throw new TechnicalException(
          e,
          "Il est impossible d'accèder aux définitions de champs de l'instance PSNext avec la session <"
          + session + ">");
    }
  }

  @Override
  public PickListItem findPickListItemByQName(int category, String fieldname, final String qname)
          throws TechnicalException, BusinessException {
    // On recherche d'abord dans le cache
    if (hasPickListItemCache) {
      // A missing entry at any of the three levels falls through to a full scan below.
      Map<String, Map<String, PickListItem>> map = _mapPickListItem.get(category);
      if (map != null) {
        Map<String, PickListItem> pickListItemMap = map.get(fieldname);
        if (pickListItemMap != null) {
          PickListItem pickListItem = pickListItemMap.get(qname);
          if (pickListItem != null) return pickListItem;
        }
      }
    }

    // The anonymous filter matches on exact equality of the fully qualified name, and firstStop
    // ends the scan at the first match.
    List<PickListItem> findAndCacheByFilter = findAndCacheByFilter(category, fieldname,
            new PickListItemFilter() {
              @Override
              public boolean filter(PickListItem pickListItem) throws PSException {
                return pickListItem.getFullyQualifiedName().equals(qname);
              }
            }, /* firstStop: */true);

    // Returns null when no item of the pick list matches.
    return findAndCacheByFilter.isEmpty() ? null : findAndCacheByFilter.iterator().next();
  }

  @Override
  public List<PickListItem> findPickListItemByCriteria(int category, String fieldname,
          PickListItemFilter pickListItemCriteria)
          throws BusinessException, TechnicalException {
    // With firstStop false the whole pick list is scanned, so every item gets cached, even when
    // the filter matches none.
    return findAndCacheByFilter(category, fieldname, pickListItemCriteria, false);
  }

  private List<PickListItem> findAndCacheByFilter(int category, String fieldname,
          PickListItemFilter pickListItemFilter, boolean firstStop) throws BusinessException {
    List<PickListItem> pickListItemRet = new LinkedList<PickListItem>();
    try {
      for (PickListItem pickListItem : fieldDefinitions.getField(category, fieldname).getOutlinePickList()) {
        // A null filter matches nothing, so the result is an empty list while the cache is still
        // filled.
        if (pickListItemFilter != null && pickListItemFilter.filter(pickListItem)) {
          pickListItemRet.add(pickListItem);

          // The early return leaves the matching item and the items after it out of the cache;
          // only the items before it were cached.
          if (firstStop) {
            return pickListItemRet;
          }
        }

        // On inscrit dans le cache
        putInCache(category, fieldname, pickListItem);
      }
      return pickListItemRet;
    } catch (DataFormatException e) {
      // Data format errors become BusinessException; any other PSException, including one from
      // getField or from the filter, becomes TechnicalException.
      throw new BusinessException(e, "Un problème de format de données avec le qname de la picklist racine est arrivé.");
    } catch (PSException e) {
      throw new TechnicalException(e, "Un problème technique avec le qname de du métier racine est arrivé.");
    }
  }

  /**
   * Creates missing levels on demand. Caching the same qualified name again just overwrites it.
   */
  private void putInCache(int category, String fieldname, PickListItem pickListItem) {
    Map<String, Map<String, PickListItem>> map = _mapPickListItem.get(category);
    if (map == null) {
      map = new LinkedHashMap<String, Map<String, PickListItem>>();
      _mapPickListItem.put(category, map);
    }

    Map<String, PickListItem> pickListItemMap = map.get(fieldname);
    if (pickListItemMap == null) {
      pickListItemMap = new LinkedHashMap<String, PickListItem>();
      map.put(fieldname, pickListItemMap);
    }
    pickListItemMap.put(pickListItem.getFullyQualifiedName(), pickListItem);
  }

}
