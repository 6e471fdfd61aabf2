// Stand-in for the i-mobile ad SDK, which no registry here serves. Only the type is used.
package jp.co.imobile.sdkads.android;

public enum FailNotificationReason {
}
