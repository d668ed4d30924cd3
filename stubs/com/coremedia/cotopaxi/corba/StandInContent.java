// Stand-in for the content and workflow server (not part of the library): an in-memory content,
// folder or document, with its numbered versions.
package com.coremedia.cotopaxi.corba;

import com.coremedia.cap.common.IdHelper;
import com.coremedia.cap.content.AlreadyCheckedOutException;
import com.coremedia.cap.content.Content;
import com.coremedia.cap.content.ContentRepository;
import com.coremedia.cap.content.NotCheckedOutException;
import com.coremedia.cap.content.Version;
import com.coremedia.cap.content.results.BulkOperationResult;
import com.coremedia.cap.content.results.BulkOperationResultItem;
import com.coremedia.cap.user.User;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class StandInContent {
  final Content proxy = StandIn.proxy(Content.class, this);
  private final StandInContentRepository repository;
  private final int number;
  private StandInContent parent;
  private final String name;
  private final String type;
  private final Set<Content> children = new LinkedHashSet<Content>();
  private final List<Version> versions = new ArrayList<Version>();
  private Version checkedOut;
  private boolean destroyed;
  private User modifier;
  private Calendar modificationDate;

  StandInContent(StandInContentRepository repository, int number, StandInContent parent, String name, String type) {
    this.repository = repository;
    this.number = number;
    this.parent = parent;
    this.name = name;
    this.type = type;
    if (parent != null) {
      parent.children.add(proxy);
    }
    modified();
  }

  private void modified() {
    modifier = repository.user();
    modificationDate = Calendar.getInstance();
  }

  public String getId() {
    return IdHelper.formatContentId(number);
  }

  public ContentRepository getRepository() {
    return repository.proxy;
  }

  public boolean isContent() {
    return true;
  }

  public boolean isVersion() {
    return false;
  }

  public boolean isFolder() {
    return IdHelper.isFolder(number);
  }

  public boolean isDocument() {
    return IdHelper.isDocument(number);
  }

  public boolean isRoot() {
    return IdHelper.isRoot(number);
  }

  public boolean isDestroyed() {
    return destroyed;
  }

  public String getName() {
    return name;
  }

  public Content getParent() {
    return parent == null ? null : parent.proxy;
  }

  public Set<Content> getChildren() {
    return new LinkedHashSet<Content>(children);
  }

  public Content getChild(String childName) {
    for (Content child : children) {
      if (child.getName().equals(childName)) {
        return child;
      }
    }
    return null;
  }

  public User getModifier() {
    return modifier;
  }

  public Calendar getModificationDate() {
    return (Calendar) modificationDate.clone();
  }

  public boolean isCheckedOut() {
    return checkedOut != null;
  }

  public boolean isCheckedIn() {
    return checkedOut == null;
  }

  public List<Version> getVersions() {
    return new ArrayList<Version>(versions);
  }

  public Version getCheckedInVersion() {
    return versions.isEmpty() ? null : versions.get(versions.size() - 1);
  }

  public Version getCheckedOutVersion() {
    return checkedOut;
  }

  public Version getWorkingVersion() {
    return checkedOut;
  }

  public synchronized void checkOut() {
    if (checkedOut != null) {
      throw new AlreadyCheckedOutException(proxy, null);
    }
    checkedOut = new StandInVersion(this, versions.size() + 1, repository.user()).proxy;
    modified();
  }

  /** The checked-out version becomes the latest checked-in version. */
  public synchronized Version checkIn() {
    Version version = checkedOut();
    StandInVersion.checkIn(version);
    versions.add(version);
    checkedOut = null;
    modified();
    return version;
  }

  /** Discards the checked-out version; a content without checked-in versions is destroyed. */
  public synchronized void revert() {
    checkedOut();
    checkedOut = null;
    modified();
    if (versions.isEmpty()) {
      destroy();
    }
  }

  private Version checkedOut() {
    if (checkedOut == null) {
      throw new NotCheckedOutException(proxy, null);
    }
    return checkedOut;
  }

  /** Removes this content and everything below it from the repository. */
  public BulkOperationResult destroy() {
    StandInResult result = new StandInResult(false);
    destroy(result);
    return result.bulkOperationResult();
  }

  private void destroy(StandInResult result) {
    for (Content child : getChildren()) {
      StandIn.<StandInContent>target(child).destroy(result);
    }
    if (parent != null) {
      parent.children.remove(proxy);
    }
    repository.remove(this);
    destroyed = true;
    result.add(proxy, null, BulkOperationResultItem.OK, true, false);
  }

  public String toString() {
    return type + "[" + getId() + ", " + name + "]";
  }
}
