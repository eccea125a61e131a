/*
 * Final class declaring no fields or methods, so it has no state.
 */
package com.gardatec.dortavio.utility.upload;

public final class UploadConstants {}
