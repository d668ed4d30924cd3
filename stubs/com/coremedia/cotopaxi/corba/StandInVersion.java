// Stand-in for the content and workflow server (not part of the library): a numbered version of an
// in-memory content; the checked-out version is the working version until it is checked in.
package com.coremedia.cotopaxi.corba;

import com.coremedia.cap.common.IdHelper;
import com.coremedia.cap.content.Content;
import com.coremedia.cap.content.ContentRepository;
import com.coremedia.cap.content.Version;
import com.coremedia.cap.user.User;

import java.util.Calendar;

public class StandInVersion {
  final Version proxy = StandIn.proxy(Version.class, this);
  private final StandInContent content;
  private final int number;
  private final User editor;
  private Calendar editionDate = Calendar.getInstance();
  private boolean working = true;

  StandInVersion(StandInContent content, int number, User editor) {
    this.content = content;
    this.number = number;
    this.editor = editor;
  }

  static void checkIn(Version version) {
    StandInVersion target = StandIn.target(version);
    target.working = false;
    target.editionDate = Calendar.getInstance();
  }

  public String getId() {
    return IdHelper.formatVersionId(content.getId(), number);
  }

  public ContentRepository getRepository() {
    return content.getRepository();
  }

  public boolean isContent() {
    return false;
  }

  public boolean isVersion() {
    return true;
  }

  public Content getContainingContent() {
    return content.proxy;
  }

  public boolean isWorkingVersion() {
    return working;
  }

  public User getEditor() {
    return editor;
  }

  public Calendar getEditionDate() {
    return (Calendar) editionDate.clone();
  }

  public String toString() {
    return "Version[" + getId() + "]";
  }
}
