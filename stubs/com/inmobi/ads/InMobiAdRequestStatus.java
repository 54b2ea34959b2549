// Stand-in for the InMobi SDK (not served here): an ad request status.
package com.inmobi.ads;

public class InMobiAdRequestStatus {
}
