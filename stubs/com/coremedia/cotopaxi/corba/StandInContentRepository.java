// Stand-in for the content and workflow server (not part of the library): an in-memory content
// repository with a root folder, folders and documents; folders have odd ids, documents even ids.
package com.coremedia.cotopaxi.corba;

import com.coremedia.cap.common.DuplicateNameException;
import com.coremedia.cap.common.IdHelper;
import com.coremedia.cap.content.Content;
import com.coremedia.cap.content.ContentRepository;
import com.coremedia.cap.content.migration.FakePublicationService;
import com.coremedia.cap.content.publication.PublicationService;
import com.coremedia.cap.user.User;

import java.util.HashMap;
import java.util.Map;

public class StandInContentRepository {
  final ContentRepository proxy = StandIn.proxy(ContentRepository.class, this);
  private final StandInUserRepository users;
  private final boolean live;
  private final PublicationService publicationService;
  private final Map<String, Content> contents = new HashMap<String, Content>();
  private final StandInContent root;
  private int lastFolder = 1;
  private int lastDocument = 0;

  StandInContentRepository(StandInUserRepository users, boolean live) {
    this.users = users;
    this.live = live;
    publicationService = live ? new FakePublicationService() : new StandInPublicationService().proxy;
    root = add(new StandInContent(this, 1, null, "", "Folder"));
  }

  private StandInContent add(StandInContent content) {
    contents.put(content.getId(), content.proxy);
    return content;
  }

  void remove(StandInContent content) {
    contents.remove(content.getId());
  }

  User user() {
    return users.current;
  }

  public boolean isContentManagementServer() {
    return !live;
  }

  public PublicationService getPublicationService() {
    return publicationService;
  }

  public Content getRoot() {
    return root.proxy;
  }

  public synchronized Content getContent(String id) {
    return contents.get(IdHelper.formatContentId(IdHelper.parseContentId(id)));
  }

  /** Creates a document, checked out and without versions. */
  public synchronized Content createChild(Content parent, String name, String type, Map<String, ?> properties) {
    // The properties argument is ignored in this stub, so a new document starts with no property
    // values, unlike ContentRepository.createChild, which applies the given initial properties.
    StandInContent folder = StandIn.target(parent);
    if (folder.getChild(name) != null) {
      throw new DuplicateNameException(parent, name, null, null);
    }
    lastDocument += 2;
    StandInContent document = add(new StandInContent(this, lastDocument, folder, name, type));
    document.checkOut();
    return document.proxy;
  }

  public Content createChild(String name, String type, Map<String, ?> properties) {
    return createChild(root.proxy, name, type, properties);
  }

  /** Creates the folders of the slash-separated path below the parent that do not exist yet. */
  public synchronized Content createSubfolders(Content parent, String path) {
    StandInContent folder = StandIn.target(parent);
    for (String name : path.split("/")) {
      if (!name.isEmpty()) {
        Content child = folder.getChild(name);
        if (child == null) {
          lastFolder += 2;
          child = add(new StandInContent(this, lastFolder, folder, name, "Folder")).proxy;
        }
        folder = StandIn.target(child);
      }
    }
    return folder.proxy;
  }

  public Content createSubfolders(String path) {
    return createSubfolders(root.proxy, path);
  }

  public String toString() {
    return "ContentRepository[" + (live ? "live" : "management") + "]";
  }
}
