/*
 * Holds one shared EmptyRecruitmentState in INSTANCE, a subclass of HttpClientBuilder with no
 * added members.
 */
package app.recruitment;

public final class EmptyRecruitmentState extends HttpClientBuilder {
    public static final EmptyRecruitmentState INSTANCE = new EmptyRecruitmentState();
}
