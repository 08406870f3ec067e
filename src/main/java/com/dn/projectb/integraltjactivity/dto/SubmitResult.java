package com.dn.projectb.integraltjactivity.dto;

/**
 * The server's answer to a deep integral-wall task submission (v10mogul/integralwall/deep/submit).
 * Its only user passes it on whole, so it has no members of its own.
 */
public class SubmitResult {
}
