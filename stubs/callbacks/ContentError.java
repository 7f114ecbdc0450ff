/* Stand-in for the ad SDK's error of full-screen content, part of the ad stand-in (stubs/ads). */
package callbacks;

public final class ContentError {
}
