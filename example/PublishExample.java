/*
 * Opens a connection to a content server, taking the URL from the first argument or a local
 * default, and builds a folder path holding two Article documents. It checks both documents in,
 * then checks the second out again, and publishes each document on its own. It then prints whether
 * each folder and document is published, its version number and, for documents only, whether the
 * checked-in version is approved. Finally it destroys the top folder and reports whether it is
 * gone and whether the first document still counts as published.
 */
import com.coremedia.cap.Cap;
import com.coremedia.cap.common.CapConnection;
import com.coremedia.cap.content.Content;
import com.coremedia.cap.content.ContentHelper;
import com.coremedia.cap.content.ContentRepository;
import com.coremedia.cap.content.migration.LatestVersion;
import com.coremedia.cap.content.publication.PublicationHelper;
import com.coremedia.cap.content.publication.PublicationService;
import com.coremedia.cap.content.publication.results.PublicationResult;

import java.util.Arrays;

/**
 * Connects, builds a folder with two documents, publishes them with their folders, then withdraws
 * and destroys the folders again.
 */
public class PublishExample {

  public static void main(String[] args) {
    String url = args.length > 0 ? args[0] : "http://localhost:44441/content-server/ior";
    CapConnection connection = Cap.connect(url, "editor", "secret");
    // The finally block closes the connection even when a step below throws.
    try {
      ContentRepository repository = connection.getContentRepository();
      Content folder = repository.createSubfolders("Example/News");
      Content first = repository.createChild(folder, "First", "Article", null);
      Content second = repository.createChild(folder, "Second", "Article", null);
      first.checkIn();
      second.checkIn();
      // The second document is checked out again after its check-in, so it is published while
      // checked out, and the printout names it.
      second.checkOut();
      System.out.println("created " + folder.getChildren() + ", checked out: " + second.getName());

      PublicationHelper publicationHelper = new PublicationHelper(repository);
      for (Content document : Arrays.asList(first, second)) {
        // Each document is published separately, so each result lists only the contents changed by
        // that call.
        PublicationResult result = publicationHelper.publish(document, true);
        System.out.println("published " + result.getChangedContents());
      }
      PublicationService publicationService = repository.getPublicationService();
      // The list runs from the parent of the created folder down to the documents; isApproved is
      // asked only for documents.
      for (Content content : Arrays.asList(folder.getParent(), folder, first, second)) {
        System.out.println(content.getName() + ": published " + publicationService.isPublished(content)
          + ", version " + LatestVersion.versionNumberOf(content)
          + (content.isDocument() ? ", approved " + publicationService.isApproved(content.getCheckedInVersion()) : ""));
      }

      Content top = folder.getParent();
      // Destroying the parent of the created folder takes the whole tree with it, which is why the
      // next line looks the top folder up again by id and compares the result with null.
      new ContentHelper(repository).destroy(top);
      System.out.println("destroyed " + top.getName() + ": " + (repository.getContent(top.getId()) == null)
        + ", still published " + publicationService.isPublished(first));
    } finally {
      connection.close();
    }
  }
}
