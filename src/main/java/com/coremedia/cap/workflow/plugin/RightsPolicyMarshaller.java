package com.coremedia.cap.workflow.plugin;

import com.coremedia.cap.common.CapConnection;

/**
 * Marshals rights policies to bytes and unmarshals them again.
 */
public interface RightsPolicyMarshaller
{
  /**
   * Returns the ID of the rights policies handled by this marshaller.
   */
  public String getPolicyID();


  /**
   * Unmarshalls the corresponding rights policy.
   * 
   * @param connection The connection.
   * @param marshalledBlob The marshalled rights policy.
   * @return The rights policy.
   */
  public RightsPolicy unmarshal(CapConnection connection, byte[] marshalledBlob);


  /**
   * Marshals the corresponding rights policy.
   * 
   * @param policy The rights policy to be marshalled.
   * @return The byte representation of the rights policy.
   */
  public byte[] marshal(RightsPolicy policy);
}
