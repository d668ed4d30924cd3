// Stand-in for the content and workflow server (not part of the library): an in-memory workflow
// repository.
package com.coremedia.cotopaxi.corba;

import com.coremedia.cap.workflow.WorkflowRepository;

public class StandInWorkflowRepository {
  final WorkflowRepository proxy = StandIn.proxy(WorkflowRepository.class, this);

  StandInWorkflowRepository(StandInUserRepository users) {
  }
}
