// Stand-in for the Ess audio library's AudioStream (krister.Ess), which no registry serves: the sketch only declares fields of this type.
package krister.Ess;

public class AudioStream {
}
