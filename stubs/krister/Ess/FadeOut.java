// Stand-in for the Ess audio library's FadeOut (krister.Ess), which no registry serves: the sketch only declares fields of this type.
package krister.Ess;

public class FadeOut {
}
