package adtopics;

/** A topics request: the ad SDK it is made for, and whether it counts as an observation. */
public final class TopicsRequest {
    public final String adsSdkName;
    public final boolean shouldRecordObservation;

    public TopicsRequest(String adsSdkName, boolean shouldRecordObservation) {
        this.adsSdkName = adsSdkName;
        this.shouldRecordObservation = shouldRecordObservation;
    }
}
