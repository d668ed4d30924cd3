// Stand-in for the content and workflow server (not part of the library): an in-memory user
// repository with users and groups.
package com.coremedia.cotopaxi.corba;

import com.coremedia.cap.common.IdHelper;
import com.coremedia.cap.user.Group;
import com.coremedia.cap.user.Member;
import com.coremedia.cap.user.User;
import com.coremedia.cap.user.UserRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps users and groups in two lists in creation order, numbering each new id from its list's
 * size, and finds members by a linear scan that returns the first match; a null or empty domain
 * matches any domain, and login reuses the user of that name and domain or creates one.
 */
public class StandInUserRepository {
  final UserRepository proxy = StandIn.proxy(UserRepository.class, this);
  private final List<StandInMember> users = new ArrayList<StandInMember>();
  private final List<StandInMember> groups = new ArrayList<StandInMember>();
  /** The user of the latest login, who modifies what is changed. */
  User current;

  void login(String name, String domain) {
    User user = getUserByName(name, domain);
    current = user != null ? user : createUser(name, domain);
  }

  public synchronized User createUser(String name, String domain) {
    StandInMember user = new StandInMember(this, IdHelper.formatUserId(users.size() + 1), name, domain, false);
    users.add(user);
    return (User) user.proxy;
  }

  /**
   * Only the name is kept; the administrative, live-only and content-only flags are ignored here.
   */
  public synchronized Group createGroup(String name, boolean isAdministrative, boolean liveOnly, boolean contentOnly) {
    StandInMember group = new StandInMember(this, IdHelper.formatGroupId(groups.size() + 1), name, null, true);
    groups.add(group);
    return (Group) group.proxy;
  }

  public User getUserByName(String name) {
    return getUserByName(name, null);
  }

  public synchronized User getUserByName(String name, String domain) {
    return (User) find(users, name, domain);
  }

  public synchronized Group getGroupByName(String name) {
    return (Group) find(groups, name, null);
  }

  public synchronized User getUser(String id) {
    return (User) find(users, id);
  }

  public synchronized Group getGroup(String id) {
    return (Group) find(groups, id);
  }

  private static Member find(List<StandInMember> members, String name, String domain) {
    for (StandInMember member : members) {
      if (member.name.equals(name) && (domain == null || domain.isEmpty() || domain.equals(member.domain))) {
        return member.proxy;
      }
    }
    return null;
  }

  private static Member find(List<StandInMember> members, String id) {
    for (StandInMember member : members) {
      if (member.id.equals(id)) {
        return member.proxy;
      }
    }
    return null;
  }

  /** A user or a group. */
  public static final class StandInMember {
    private final StandInUserRepository repository;
    final Member proxy;
    private final String id;
    private final String name;
    private final String domain;
    private final boolean group;
    private final Set<Member> members = new LinkedHashSet<Member>();

    StandInMember(StandInUserRepository repository, String id, String name, String domain, boolean group) {
      this.repository = repository;
      this.id = id;
      this.name = name;
      this.domain = domain;
      this.group = group;
      proxy = group ? StandIn.proxy(Group.class, this) : StandIn.proxy(User.class, this);
    }

    public UserRepository getRepository() {
      return repository.proxy;
    }

    public String getId() {
      return id;
    }

    public String getName() {
      return name;
    }

    public String getDomain() {
      return domain;
    }

    public boolean isGroup() {
      return group;
    }

    public boolean isUser() {
      return !group;
    }

    public void addMember(Member member) {
      members.add(member);
    }

    public boolean hasMember(Member member) {
      return getMembers().contains(member);
    }

    /** The direct and indirect members. */
    public Collection<Member> getMembers() {
      Set<Member> result = new LinkedHashSet<Member>();
      for (Member member : members) {
        result.add(member);
        if (member.isGroup()) {
          result.addAll(((Group) member).getMembers());
        }
      }
      return result;
    }

    public Collection<User> getMemberUsers() {
      List<User> result = new ArrayList<User>();
      for (Member member : getMembers()) {
        if (member.isUser()) {
          result.add((User) member);
        }
      }
      return result;
    }

    public String toString() {
      return (group ? "Group[" : "User[") + id + ", " + name + "]";
    }
  }
}
