// Stand-in for the content and workflow server (not part of the library): the publication service
// of an in-memory management server. It keeps approvals, marks for withdrawal and what is published.
package com.coremedia.cotopaxi.corba;

import com.coremedia.cap.content.Content;
import com.coremedia.cap.content.ContentObject;
import com.coremedia.cap.content.Version;
import com.coremedia.cap.content.publication.PublicationFailedException;
import com.coremedia.cap.content.publication.PublicationService;
import com.coremedia.cap.content.publication.PublicationSet;
import com.coremedia.cap.content.publication.results.PublicationResult;
import com.coremedia.cap.content.publication.results.PublicationResultItem;
import com.coremedia.cap.content.results.BulkOperationResult;
import com.coremedia.cap.content.results.BulkOperationResultItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StandInPublicationService {
  final PublicationService proxy = StandIn.proxy(PublicationService.class, this);
  private final Set<Version> approved = new HashSet<Version>();
  private final Map<Content, List<Object>> approvedPlaces = new HashMap<Content, List<Object>>();
  private final Map<Content, List<Object>> publishedPlaces = new HashMap<Content, List<Object>>();
  private final Map<Content, Version> publishedVersions = new HashMap<Content, Version>();
  private final Set<Content> toBeWithdrawn = new HashSet<Content>();

  /** The place of a content: its parent and its name. */
  private static List<Object> place(Content content) {
    return Arrays.<Object>asList(content.getParent(), content.getName());
  }

  public synchronized boolean approve(Version version) {
    return approved.add(version);
  }

  public synchronized boolean disapprove(Version version) {
    return approved.remove(version);
  }

  public synchronized boolean isApproved(Version version) {
    return approved.contains(version);
  }

  public synchronized boolean approvePlace(Content content) {
    List<Object> place = place(content);
    return !place.equals(approvedPlaces.put(content, place));
  }

  public synchronized boolean disapprovePlace(Content content) {
    return approvedPlaces.remove(content) != null;
  }

  public synchronized boolean isPlaceApproved(Content content) {
    return place(content).equals(approvedPlaces.get(content));
  }

  public synchronized boolean isPublished(Content content) {
    return publishedPlaces.containsKey(content);
  }

  public synchronized boolean isPublished(Version version) {
    return version.equals(publishedVersions.get(version.getContainingContent()));
  }

  public synchronized boolean isMoved(Content content) {
    return isPublished(content) && publishedPlaces.get(content).get(0) != content.getParent();
  }

  public synchronized boolean isRenamed(Content content) {
    return isPublished(content) && !publishedPlaces.get(content).get(1).equals(content.getName());
  }

  public boolean isToBeDeleted(Content content) {
    // Always false in this stub, which keeps no marks for deletion, unlike PublicationService,
    // which reports whether the content is marked to be deleted.
    return false;
  }

  public synchronized boolean isToBeWithdrawn(Content content) {
    return toBeWithdrawn.contains(content);
  }

  /** Marks the content, and when recursively is set everything below it, for withdrawal. */
  public synchronized BulkOperationResult toBeWithdrawn(Content content, boolean recursively) {
    StandInResult result = new StandInResult(false);
    markToBeWithdrawn(content, recursively, result);
    return result.bulkOperationResult();
  }

  private void markToBeWithdrawn(Content content, boolean recursively, StandInResult result) {
    boolean marked = toBeWithdrawn.add(content);
    result.add(content, null, marked ? BulkOperationResultItem.OK : BulkOperationResultItem.NOOP, marked, false);
    if (recursively) {
      for (Content child : content.getChildren()) {
        markToBeWithdrawn(child, true, result);
      }
    }
  }

  public PublicationSet createPublicationSet() {
    return new Changes().proxy;
  }

  /** The place of the content unless it is published there, and its checked-in version unless it is published. */
  public synchronized PublicationSet getChanges(Content content) {
    Changes changes = new Changes();
    if (!isPublished(content) || isMoved(content) || isRenamed(content)) {
      changes.places.add(content);
    }
    Version version = content.getCheckedInVersion();
    if (version != null && !isPublished(version)) {
      changes.versions.add(version);
    }
    return changes.proxy;
  }

  /** The unpublished parent folders that the set needs and does not hold. */
  public synchronized Collection<Content> getExtension(PublicationSet publicationSet) {
    Changes changes = StandIn.target(publicationSet);
    Set<Content> result = new LinkedHashSet<Content>();
    for (Content content : changes.contents()) {
      if (!toBeWithdrawn.contains(content)) {
        for (Content parent = content.getParent(); !parent.isRoot(); parent = parent.getParent()) {
          if (!isPublished(parent) && !changes.places.contains(parent)) {
            result.add(parent);
          }
        }
      }
    }
    return result;
  }

  /**
   * Publishes the approved places and versions of the set and withdraws its contents that are
   * marked for withdrawal; refuses the whole set when a part is not approved or lacks its parent.
   */
  public synchronized PublicationResult publish(PublicationSet publicationSet) {
    Changes changes = StandIn.target(publicationSet);
    StandInResult refusal = new StandInResult(true);
    Collection<ContentObject> refused = new ArrayList<ContentObject>();
    for (Content content : changes.places) {
      Content parent = content.getParent();
      if (!isPlaceApproved(content)) {
        refusal.add(content, null, PublicationResultItem.PLACE_NOT_APPROVED, false, true);
        refused.add(content);
      } else if (!toBeWithdrawn.contains(content) && !parent.isRoot() && !isPublished(parent)
              && !changes.places.contains(parent)) {
        refusal.add(content, null, PublicationResultItem.CREATE_PARENT_FAILED, false, true);
        refused.add(content);
      }
    }
    for (Version version : changes.versions) {
      if (!isApproved(version)) {
        refusal.add(version.getContainingContent(), version, PublicationResultItem.VERSION_NOT_APPROVED, false, true);
        refused.add(version);
      }
    }
    if (!refused.isEmpty()) {
      throw new PublicationFailedException(refused, "CAP-API-21061", refusal.publicationResult());
    }
    StandInResult result = new StandInResult(true);
    for (Content content : changes.places) {
      if (toBeWithdrawn.remove(content)) {
        publishedPlaces.remove(content);
        publishedVersions.remove(content);
        result.add(content, null, PublicationResultItem.WITHDRAWN, true, false);
      } else {
        boolean moved = publishedPlaces.put(content, place(content)) != null;
        result.add(content, null, moved ? PublicationResultItem.MOVED : PublicationResultItem.CREATED, true, false);
      }
    }
    for (Version version : changes.versions) {
      publishedVersions.put(version.getContainingContent(), version);
      result.add(version.getContainingContent(), version, PublicationResultItem.VERSION_PUBLISHED, true, false);
    }
    return result.publicationResult();
  }

  public String toString() {
    return "PublicationService";
  }

  /** A publication set: place changes and property changes. */
  public static final class Changes {
    final PublicationSet proxy = StandIn.proxy(PublicationSet.class, this);
    private final Set<Content> places = new LinkedHashSet<Content>();
    private final Set<Version> versions = new LinkedHashSet<Version>();

    public Collection<Content> getPlaceChanges() {
      return places;
    }

    public Collection<Version> getPropertyChanges() {
      return versions;
    }

    public boolean isEmpty() {
      return places.isEmpty() && versions.isEmpty();
    }

    public void addAll(PublicationSet publicationSet) {
      places.addAll(publicationSet.getPlaceChanges());
      versions.addAll(publicationSet.getPropertyChanges());
    }

    Set<Content> contents() {
      Set<Content> result = new LinkedHashSet<Content>(places);
      for (Version version : versions) {
        result.add(version.getContainingContent());
      }
      return result;
    }

    public String toString() {
      return "PublicationSet[places=" + places + ", versions=" + versions + "]";
    }
  }
}
