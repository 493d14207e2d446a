// Stand-in for AnyThink's AdError (not served): a failed load or show; the stand-in ads never fail.
package com.anythink.core.api;

public class AdError {
}
