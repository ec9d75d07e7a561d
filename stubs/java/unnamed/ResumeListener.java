// Stand-in for the ads SDK's resume listener: only the members the app's kind-switch classes call.
package unnamed;

public interface ResumeListener {
    void resumeTimer();
}
