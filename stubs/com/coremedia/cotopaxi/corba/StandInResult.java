// Stand-in for the content and workflow server (not part of the library): the result of a bulk
// operation or a publication, made of one item per content.
package com.coremedia.cotopaxi.corba;

import com.coremedia.cap.content.Content;
import com.coremedia.cap.content.Version;
import com.coremedia.cap.content.publication.results.PublicationResult;
import com.coremedia.cap.content.publication.results.PublicationResultItem;
import com.coremedia.cap.content.results.BulkOperationResult;
import com.coremedia.cap.content.results.BulkOperationResultItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Keeps one item per add call, in call order, and hands itself out through a publication or bulk
 * operation result proxy chosen at construction; the result counts as successful while no item has
 * its error flag, and its changed contents are the distinct contents of items flagged as changes.
 */
public class StandInResult {
  private final boolean publication;
  private final Object proxy;
  private final List<Object> results = new ArrayList<Object>();
  private final List<Item> items = new ArrayList<Item>();

  /** A bulk operation result, or a publication result when publication is set. */
  StandInResult(boolean publication) {
    this.publication = publication;
    proxy = publication ? StandIn.proxy(PublicationResult.class, this) : StandIn.proxy(BulkOperationResult.class, this);
  }

  BulkOperationResult bulkOperationResult() {
    return (BulkOperationResult) proxy;
  }

  PublicationResult publicationResult() {
    return (PublicationResult) proxy;
  }

  void add(Content content, Version version, int code, boolean change, boolean error) {
    Item item = new Item(content, version, code, change, error);
    items.add(item);
    results.add(publication ? StandIn.proxy(PublicationResultItem.class, item) : StandIn.proxy(BulkOperationResultItem.class, item));
  }

  public Collection<Object> getResults() {
    return new ArrayList<Object>(results);
  }

  public Collection<Content> getChangedContents() {
    Collection<Content> result = new LinkedHashSet<Content>();
    for (Item item : items) {
      if (item.change) {
        result.add(item.content);
      }
    }
    return result;
  }

  public boolean hasChanges() {
    return !getChangedContents().isEmpty();
  }

  public boolean isSuccessful() {
    for (Item item : items) {
      if (item.error) {
        return false;
      }
    }
    return true;
  }

  public boolean isFailed() {
    return !isSuccessful();
  }

  public Map<Content, Collection<Object>> getResultMap() {
    Map<Content, Collection<Object>> result = new LinkedHashMap<Content, Collection<Object>>();
    for (int i = 0; i < items.size(); i++) {
      if (!result.containsKey(items.get(i).content)) {
        result.put(items.get(i).content, new ArrayList<Object>());
      }
      result.get(items.get(i).content).add(results.get(i));
    }
    return result;
  }

  public String toString() {
    return (publication ? "PublicationResult" : "BulkOperationResult") + items;
  }

  /** One content's part of the result. */
  public static final class Item {
    private final Content content;
    private final Version version;
    private final int code;
    private final boolean change;
    private final boolean error;

    Item(Content content, Version version, int code, boolean change, boolean error) {
      this.content = content;
      this.version = version;
      this.code = code;
      this.change = change;
      this.error = error;
    }

    public Content getContent() {
      return content;
    }

    public Version getVersion() {
      return version;
    }

    public int getResultCode() {
      return code;
    }

    public boolean isChange() {
      return change;
    }

    public boolean isError() {
      return error;
    }

    public String toString() {
      return content.getId() + (version == null ? "" : " " + version.getId()) + ": " + code;
    }
  }
}
