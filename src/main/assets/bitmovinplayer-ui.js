// The web UI's controls: a play/pause button, a seek bar, the time, mute, volume and fullscreen.
// They call the player through the page's bridge (window.Android, absent while the view has no
// player); the player's events come in as fireEvent(name, URL-encoded JSON).
(function () {
  var bridge = window.Android;
  var ui = {};
  var seeking = false;

  function format(seconds) {
    seconds = Math.max(0, Math.floor(seconds || 0));
    var s = seconds % 60;
    return Math.floor(seconds / 60) + ':' + (s < 10 ? '0' : '') + s;
  }

  function element(tag, className, parent) {
    var e = document.createElement(tag);
    e.className = className;
    parent.appendChild(e);
    return e;
  }

  function build() {
    ui.bar = element('div', 'ui-controlbar', document.body);
    ui.playPause = element('button', 'ui-playpause', ui.bar);
    ui.playPause.onclick = function () { bridge.isPlaying() ? bridge.pause() : bridge.play(); };
    ui.seek = element('input', 'ui-seekbar', ui.bar);
    ui.seek.type = 'range';
    ui.seek.min = 0;
    ui.seek.step = 0.1;
    ui.seek.oninput = function () { seeking = true; };
    ui.seek.onchange = function () { seeking = false; bridge.seek(parseFloat(ui.seek.value)); };
    ui.time = element('span', 'ui-time', ui.bar);
    ui.mute = element('button', 'ui-mute', ui.bar);
    ui.mute.onclick = function () { bridge.isMuted() ? bridge.unmute() : bridge.mute(); };
    ui.volume = element('input', 'ui-volume', ui.bar);
    ui.volume.type = 'range';
    ui.volume.min = 0;
    ui.volume.max = 100;
    ui.volume.onchange = function () { bridge.setVolume(parseInt(ui.volume.value, 10)); };
    ui.fullscreen = element('button', 'ui-fullscreen', ui.bar);
    ui.fullscreen.onclick = function () { bridge.isFullscreen() ? bridge.exitFullscreen() : bridge.enterFullscreen(); };
  }

  function render(time) {
    if (!bridge) {
      ui.bar.classList.add('ui-disabled');
      [ui.playPause, ui.seek, ui.mute, ui.volume, ui.fullscreen].forEach(function (e) { e.disabled = true; });
      ui.playPause.textContent = 'Play';
      ui.mute.textContent = 'Mute';
      ui.fullscreen.textContent = 'Fullscreen';
      ui.time.textContent = format(0) + ' / ' + format(0);
      return;
    }
    var playing = bridge.isPlaying();
    ui.playPause.textContent = playing ? 'Pause' : 'Play';
    ui.playPause.className = 'ui-playpause ' + (playing ? 'ui-playing' : 'ui-paused');
    var current = time === undefined ? bridge.getCurrentTime() : time;
    var duration = bridge.getDuration();
    ui.seek.max = duration;
    if (!seeking) ui.seek.value = current;
    ui.time.textContent = format(current) + ' / ' + format(duration);
    var muted = bridge.isMuted();
    ui.mute.textContent = muted ? 'Unmute' : 'Mute';
    ui.mute.className = 'ui-mute' + (muted ? ' ui-muted' : '');
    ui.volume.value = bridge.getVolume();
    var fullscreen = bridge.isFullscreen();
    ui.fullscreen.textContent = fullscreen ? 'Exit fullscreen' : 'Fullscreen';
    ui.fullscreen.className = 'ui-fullscreen' + (fullscreen ? ' ui-on' : '');
  }

  // Called by the player's side for each event the UI forwards, e.g.
  // fireEvent('onTimeChanged', '%7B%22time%22%3A1%2E5%7D').
  window.fireEvent = function (name, json) {
    var event = JSON.parse(decodeURIComponent(json));
    if (name === 'onStallStarted') ui.bar.classList.add('ui-stalled');
    if (name === 'onStallEnded') ui.bar.classList.remove('ui-stalled');
    render(name === 'onTimeChanged' ? event.time : undefined);
  };

  // The player's side asks for the UI's size once the page is ready.
  window.requestUiSizes = function () {
    if (bridge) bridge.setUiSizes(document.body.clientWidth, document.body.clientHeight);
  };

  function start() {
    build();
    render();
    if (bridge) bridge.uiReady();
  }

  if (document.readyState === 'loading') {
    document.addEventListener('DOMContentLoaded', start);
  } else {
    start();
  }
})();
