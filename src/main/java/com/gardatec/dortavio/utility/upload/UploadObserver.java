package com.gardatec.dortavio.utility.upload;

/**
 * Declares no members, so implementing it adds no required methods.
 */
public interface UploadObserver {}
